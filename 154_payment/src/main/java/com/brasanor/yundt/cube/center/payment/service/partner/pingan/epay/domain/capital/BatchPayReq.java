/*
 * Collects one payer, given by outCustAcctId and outThirdCustId, and a list of payees, each a map
 * of five strings built by addPayInfo.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A member trade from one sub-account to several.
 */
public class BatchPayReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String outCustAcctId;

    private String outThirdCustId;

    /**
     * Each map holds the keys thirdHtId, inThirdCustId, inCustAcctId, tranAmount and tranFee in
     * that order; setPayInfos replaces the whole list, and maps given that way skip addPayInfo's
     * conversion.
     */
    private List<Map<String,String>> payInfos;

    public String getOutCustAcctId() {
        return outCustAcctId;
    }

    public void setOutCustAcctId(String outCustAcctId) {
        this.outCustAcctId = outCustAcctId;
    }

    public String getOutThirdCustId() {
        return outThirdCustId;
    }

    public void setOutThirdCustId(String outThirdCustId) {
        this.outThirdCustId = outThirdCustId;
    }

    public List<Map<String,String>> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<Map<String,String>> payInfos) {
        this.payInfos = payInfos;
    }

    public void addPayInfo(String thirdHtId, String inThirdCustId, String inCustAcctId, BigDecimal tranAmount, BigDecimal tranFee) {
        // Creates the list on first use, so a request made with the default constructor can be
        // filled by addPayInfo alone.
        if (payInfos == null) {
            payInfos = new ArrayList<>();
        }
        // LinkedHashMap keeps insertion order, so each entry is serialized with its keys in the
        // order they are put.
        Map<String, String> info = new LinkedHashMap<>();
        info.put("thirdHtId", thirdHtId);
        info.put("inThirdCustId", inThirdCustId);
        info.put("inCustAcctId", inCustAcctId);
        // BigDecimal.toString keeps the scale, so 10.50 stays 10.50, but a negative scale gives E
        // notation such as 1E+3; a null amount stays null instead of failing.
        info.put("tranAmount", tranAmount == null ? null : tranAmount.toString());
        info.put("tranFee", tranFee == null ? null : tranFee.toString());
        payInfos.add(info);
    }

}
