/*
 * Declares an empty class with no members in this package.
 */
package com.obverio.network.tcp

class TCPClientKt {

}
