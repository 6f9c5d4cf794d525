/*
 * Collects the outcome of an Excel import: the rows that parsed and the error messages. Lombok
 * @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/**
 * BaseExcelDto
 */
@Data
@ApiModel(value = "BaseExcelDto", description = "BaseExcelDto")
public class BaseExcelDto<T> {

    @ApiModelProperty(name = "errorMsgList", value = "errorMsgList")
    private List<String> errorMsgList;

    /**
     * Starts true. Here only addErrorMsg sets it to false, though the Lombok setter can still
     * change it.
     */
    @ApiModelProperty(name = "importStatus", value = "importStatus")
    private boolean importStatus = true;

    @ApiModelProperty(name = "successDataList", value = "successDataList")
    private List<T> successDataList;

    /**
     * Creates the list on the first error and clears importStatus. One message is enough to mark
     * the whole import failed, and the list stays null while there are no errors.
     */
    public void addErrorMsg(String errorMsg) {
        if (errorMsgList == null) {
            errorMsgList = new ArrayList<>();
        }
        errorMsgList.add(errorMsg);
        importStatus = false;
    }
}
