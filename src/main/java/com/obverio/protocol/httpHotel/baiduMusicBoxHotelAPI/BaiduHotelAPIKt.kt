/*
 * Declares an empty class with no fields or methods.
 */
package com.obverio.protocol.httpHotel.baiduMusicBoxHotelAPI

class BaiduHotelAPIKt {

}
