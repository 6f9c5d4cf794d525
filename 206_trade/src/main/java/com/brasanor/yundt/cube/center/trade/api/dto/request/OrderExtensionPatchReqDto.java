/*
 * Asks for an order's extension data to be changed by key, with entries to write and key names to
 * delete; the accessors are plain and hand-written.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * A patch to an order's JSON extension: keys to put and keys to remove.
 */
@ApiModel(value = "OrderExtensionPatchReqDto", description = "订单扩展信息合并")
public class OrderExtensionPatchReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Values are typed Object, so each one may be a string, a number, a nested map or a list, as
     * sent.
     */
    @ApiModelProperty(name = "extensionPatch", value = "要写入的扩展键值")
    private Map<String, Object> extensionPatch;

    /**
     * This object sets no rule for a key that appears both in the patch and in this list; the
     * result depends on the order in which the two are applied.
     */
    @ApiModelProperty(name = "removeKeys", value = "要删除的扩展键")
    private List<String> removeKeys;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Map<String, Object> getExtensionPatch() {
        return extensionPatch;
    }

    public void setExtensionPatch(Map<String, Object> extensionPatch) {
        this.extensionPatch = extensionPatch;
    }

    public List<String> getRemoveKeys() {
        return removeKeys;
    }

    public void setRemoveKeys(List<String> removeKeys) {
        this.removeKeys = removeKeys;
    }
}
