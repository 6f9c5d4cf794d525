/*
 * An ShOperationParam whose constructor presets the flag to the OUT code of CsInventoryInOutEnum.
 */
package com.brasanor.yundt.cube.center.inventory.share.param;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import lombok.Data;

@Data
public class ShReleasePreemptAndOutParam extends ShOperationParam {
    public ShReleasePreemptAndOutParam() {
        this.setFlag(CsInventoryInOutEnum.OUT.getCode());
    }
}
