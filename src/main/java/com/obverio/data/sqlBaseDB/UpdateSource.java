/*
 * Labels the origin of an update: FromServer, FromMom, FromUi or DBUpdate.
 */
package com.obverio.data.sqlBaseDB;

public enum UpdateSource {
    FromServer,
    FromMom,
    FromUi,
    DBUpdate
}
