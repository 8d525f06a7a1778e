/*
 * Mutable data holder for one page of keys: paging counters plus a list of KeyBaseInfo entries.
 * Every field starts at zero, an empty string or an empty list, so an unset field reads as that
 * default rather than null.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData

class TTLockKeyListOfLockResponse {
    public var pageNo = 0;     //当前页码
    public var pageSize = 0;   //每页大小
    public var pages = 0;      //总页数量
    public var total = 0;      //总数
    /**
     * Starts empty, so code iterating it before assignment sees no entries.
     */
    public var list = emptyList<KeyBaseInfo>();

    class KeyBaseInfo {
        public var keyId = 0;              //钥匙ID
        public var lockId = 0;             //门锁ID, 包含此钥匙的门锁
        public var openid = 0;             //Openid

        public var username = "";          //接受钥匙者的用户名
        public var keyName = "";           //钥匙名称
        public var keyStatus = "";         //钥匙状态
        public var startDate = 0L;         //起始时间
        public var endDate = 0L;           //结束时间
        public var keyRight = 0;           //钥匙管理权限
        public var senderUsername = "";    //发送者用户名
        public var remarks = "";           //备注
        public var date = 0L;              //添加日期
    }
}
