/*
 * Single-method callback passing a name together with four int values.
 */
package com.obverio.common.callback;

public interface SetIRCallBack {
    void setIR(String name, int value1, int value2, int value3, int value4);
}
