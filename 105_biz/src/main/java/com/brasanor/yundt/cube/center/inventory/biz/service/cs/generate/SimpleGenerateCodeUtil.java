/*
 * Builds document numbers for order categories and pairs each with a starting status. generateCode
 * maps a category code to a letter prefix and a CsOrderStatusEnum status, appends an id from
 * InventoryConstant.createId, and returns both on the CsGenerateCodeEnum.ENABLE constant.
 * pcpGenerateCode reuses that result and swaps in a BaseOrderStatusEnum status for the categories
 * that have one.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate;

import com.brasanor.yundt.cube.center.inventory.biz.constant.InventoryConstant;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("simpleGenerateCodeUtil")
public class SimpleGenerateCodeUtil {
    private static Logger logger = LoggerFactory.getLogger(SimpleGenerateCodeUtil.class);

    public CsGenerateCodeEnum generateCode(String orderCategory) {
        CsGenerateCodeEnum generateCodeEnum = CsGenerateCodeEnum.ENABLE;
        String status = "";
        String pre = "";
        // orderCategory must not be null, since switching on a null String throws
        // NullPointerException. An unlisted category leaves prefix and status empty, so the number
        // is the bare createId value.
        switch (orderCategory) {
            case "101":
                pre = "FHTZ";
                status = CsOrderStatusEnum.INIT.getCode();
                break;
            case "102":
                pre = "FHJG";
                status = CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode();
                break;
            case "401":
                pre = "CKTZ";
                status = CsOrderStatusEnum.DELIVERY_OUT_ING.getCode();
                break;
            // Example: "402" yields a number starting with "CKJG" and the DELIVERY_OUT_FINISH
            // status code.
            case "402":
                pre = "CKJG";
                status = CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode();
                break;
            case "201":
                pre = "SHTZ";
                status = CsOrderStatusEnum.RECEIVE_WAIT_RECEIVE.getCode();
                break;
            case "202":
                pre = "SHJG";
                status = CsOrderStatusEnum.RECEIVE_FINISH.getCode();
                break;
            case "501":
                pre = "RKTZ";
                status = CsOrderStatusEnum.RECEIVE_WAIT_RECEIVE.getCode();
                break;
            case "502":
                pre = "RKJG";
                status = CsOrderStatusEnum.RECEIVE_FINISH.getCode();
                break;
            // 301 has a prefix and a status here but no case in pcpGenerateCode.
            case "301":
                pre = "TH";
                status = CsOrderStatusEnum.ADJUST_WAIT_AUDIT.getCode();
                break;
            default:
                break;
        }
        // The prefix is joined directly, e.g. "FHTZ" followed by the createId value with no
        // separator.
        String code = pre + InventoryConstant.createId();
        logger.info(orderCategory + "生成单据号:" + code + "状态:" + status);
        // The returned value is the ENABLE enum constant itself; its code and status are kept per
        // thread, so a call overwrites only its own thread's values.
        generateCodeEnum.setCode(code);
        generateCodeEnum.setStatus(status);
        return generateCodeEnum;
    }

    /**
     * Same document number as generateCode, with the starting status taken from the PCP base
     * order statuses. A category without a PCP status keeps the status of generateCode.
     */
    public CsGenerateCodeEnum pcpGenerateCode(String orderCategory) {
        // Calling generateCode first means the number, prefix and status all come from it, and
        // only the status may change below.
        CsGenerateCodeEnum generateCodeEnum = generateCode(orderCategory);
        String status = null;
        switch (orderCategory) {
            case "101":
                status = BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode();
                break;
            case "102":
                status = BaseOrderStatusEnum.DRO_DELIVERED.getCode();
                break;
            case "401":
                status = BaseOrderStatusEnum.ONO_WAIT_OUT.getCode();
                break;
            case "402":
                status = BaseOrderStatusEnum.ORO_DONE_OUT.getCode();
                break;
            case "201":
                status = BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode();
                break;
            case "202":
                status = BaseOrderStatusEnum.RRO_RECEIVED.getCode();
                break;
            case "501":
                status = BaseOrderStatusEnum.INO_WAIT_IN.getCode();
                break;
            case "502":
                status = BaseOrderStatusEnum.IRO_DONE_IN.getCode();
                break;
            default:
                break;
        }
        // Leaving status null for unmatched categories is what keeps the earlier status, including
        // the empty one for unknown categories.
        if (status != null) {
            logger.info(orderCategory + "PCP单据状态:" + status);
            generateCodeEnum.setStatus(status);
        }
        return generateCodeEnum;
    }
}
