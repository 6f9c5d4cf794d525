/*
 * Result of an order placement, carrying whichever payment artifacts the upstream channel returns:
 * pay info, a QR code link, a QR image link or an H5 payment link. Each getter and setter pair
 * shares one @JSONField name so the snake_case keys bind both ways. A field whose key is missing
 * from the response stays null, so callers must check the one their payment mode expects.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

public class SpPlaceResponse extends BaseSpResponse {

    // 支付信息
    private String payInfo;

    // 扫码支付QrCode链接
    private String codeUrl;

    // 扫码支付QrCodeImg链接
    private String codeImgUrl;

    // H5 支付链接
    private String payUrl;

    public SpPlaceResponse() {

    }

    /**
     * @return 支付信息
     */
    @JSONField(name = "pay_info")
    public String getPayInfo() {
        return payInfo;
    }

    /**
     * @param payInfo 支付信息
     */
    @JSONField(name = "pay_info")
    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * @return 扫码支付QrCode链接
     */
    @JSONField(name = "code_url")
    public String getCodeUrl() {
        // Null when the response has no "code_url" key.
        return codeUrl;
    }

    /**
     * @param codeUrl 扫码支付QrCode链接
     */
    @JSONField(name = "code_url")
    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    /**
     * @return 扫码支付QrCodeImg链接
     */
    @JSONField(name = "code_img_url")
    public String getCodeImgUrl() {
        return codeImgUrl;
    }

    /**
     * @param codeImgUrl 扫码支付QrCodeImg链接
     */
    @JSONField(name = "code_img_url")
    public void setCodeImgUrl(String codeImgUrl) {
        this.codeImgUrl = codeImgUrl;
    }

    /**
     * @return H5 支付链接
     */
    @JSONField(name = "pay_url")
    public String getPayUrl() {
        // Null when the response has no "pay_url" key; no check here ties it to the other link
        // fields.
        return payUrl;
    }

    /**
     * @param payUrl H5 支付链接
     */
    @JSONField(name = "pay_url")
    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

}
