/*
 * Mutable data holder for one page of a user's locks. Each LockBaseInfo carries identifiers, name
 * and alias, MAC, battery level, password version, an attribute value and a protocol data string.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData

class TTLockLockListOfUserResponse {

    public var list = emptyList<LockBaseInfo>()
    public var pageNo = 0;      //当前页码
    public var pageSize = 0;    //每页大小
    public var pages = 0;       //总页数
    public var total = 0;       //总数

    class LockBaseInfo {
        public var lockId = 0;                 //锁Id
        public var date = 0L                   //添加日期
        public var lockName = "";              //门锁名称
        public var lockAlias = "";             //门锁别名
        public var lockMac = "";               //mac地址
        public var electricQuantity = 0;       //门锁电量
        public var keyboardPwdVersion = 0;     //键盘密码版本
        public var specialValue = 0;           //门锁属性值
        /**
         * Held as an opaque string; nothing in this class parses it.
         */
        public var lockData = "";              //门锁底层协议数据
    }
}
