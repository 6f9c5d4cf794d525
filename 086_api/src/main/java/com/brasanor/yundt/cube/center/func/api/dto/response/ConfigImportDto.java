/*
 * Reports the outcome of a batch import of business parameters or extension points. It holds a
 * result code and message for the whole run, plus a list naming the items that failed when the
 * import only partly succeeded.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 批量导入结果dto
 * </p>
 *
 */

@ApiModel(value = "ConfigImportDto", description = "批量导入结果dto")
public class ConfigImportDto extends BaseVo {

    @ApiModelProperty("导入结果")
    private String resultCode;

    @ApiModelProperty("导入结果信息")
    private String resultMsg;

    /**
     * Each entry names one failed item by code and name, and the field stays null until a list is
     * set.
     */
    @ApiModelProperty(value = "批量导入业务参数或扩展点部分失败的返回参数")
    private List<ConfigImportFailDto> data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<ConfigImportFailDto> getData() {
        return data;
    }

    public void setData(List<ConfigImportFailDto> data) {
        this.data = data;
    }
}
