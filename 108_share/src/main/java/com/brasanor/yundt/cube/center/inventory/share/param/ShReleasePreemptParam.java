/*
 * An ShOperationParam whose constructor presets the flag to the IN code and which adds three
 * Boolean options; equality includes the parent's fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShReleasePreemptParam extends ShOperationParam {

    public ShReleasePreemptParam() {
        this.setFlag(CsInventoryInOutEnum.IN.getCode());
    }

    // 是否按照外部订单号释放
    public Boolean isReleaseByExternalOrderNo = false;
    // 是否对未找到的预占进行报错
    public Boolean isErrorForNotFoundPreempt = true;
    /**
     * Defaults to false; as a Boolean wrapper it can also be set to null.
     */
    private Boolean validNegative = false;
}
