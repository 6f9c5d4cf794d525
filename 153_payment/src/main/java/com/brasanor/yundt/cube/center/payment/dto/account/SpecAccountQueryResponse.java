/*
 * Result of a function-account query whose accountList of string maps is included in both signing
 * and verification.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import java.util.List;
import java.util.Map;

/**
 * @desc 功能账户查询结果
 */
public class SpecAccountQueryResponse extends AccountBaseResponse {
    /**
     * 账户列表
     */
    private List<Map<String, String>> accountList;

    /**
     * bean2Map supplies the flattened fields. The fastjson JSON text of accountList is then put
     * under "accountList", replacing any entry with that key, before the inherited doEncrypt(map,
     * salt) signs the map.
     */
    @Override
    public void doEncrypt(String salt) throws Exception {
        Map<String, String> map = bean2Map();
        map.put("accountList", JSON.toJSONString(getAccountList()));
        //账户列表 参与签名
        doEncrypt(map, salt);
    }

    @Override
    public boolean verifySign(String salt) throws VerifyException {
        // The map is built exactly as in doEncrypt. Any change to how accountList is serialized
        // has to be made in both methods, or the signatures will stop matching.
        Map<String, String> map = bean2Map();
        map.put("accountList", JSON.toJSONString(getAccountList()));
        return verifySign(map, salt);

    }

    public List<Map<String, String>> getAccountList() {
        return accountList;

    }

    public void setAccountList(List<Map<String, String>> accountList) {
        this.accountList = accountList;
    }
}
