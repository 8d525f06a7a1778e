/*
 * Mutable data holder for one page of keyboard passwords: paging counters and a list of
 * KeyboardPwdBaseInfo entries. Each entry carries identifiers, the password text, type and version
 * codes, a status and Long time fields.
 */
package com.obverio.protocol.httpTTLockCloudV3.ttLockLockInfoAPI.responseData

class TTLockKeyboardListOfLockResponse {
    public var pageNo = 0;          //当前页码
    public var pageSize = 0;        //每页大小
    public var pages = 0;           //总页数
    public var total = 0;           //总数
    /**
     * Defaults to an empty list, so an unassigned page yields no entries instead of null.
     */
    public var list = emptyList<KeyboardPwdBaseInfo>();
    class KeyboardPwdBaseInfo {
        public var keyboardPwdId = 0;           //密码ID
        public var lockId = 0;                  //门锁ID
        public var keyboardPwd = "";            //键盘密码
        public var keyboardPwdName = "";        //键盘密码名称
        public var keyboardPwdVersion = 0;      //密码版本
        public var keyboardPwdType = 0;         //键盘密码类型
        public var startDate = 0L;              //开始时间
        public var endDate = 0L;                //结束时间
        public var sendDate = 0L;               //下发时间
        public var status = 0;                  //密码状态
    }
}
