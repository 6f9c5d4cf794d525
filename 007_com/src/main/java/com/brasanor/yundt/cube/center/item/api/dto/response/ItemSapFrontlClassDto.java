/*
 * Response shape for a three-level class tree. Each top-level class code and name holds a list of
 * second-level entries, and each of those holds a list of third-level code and name pairs. Nothing
 * here fills or checks the lists, so they may be null or empty.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the fields inherited from BaseRespDto.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSapFrontlClassDto", description = "ItemSapFrontlClassDto")
public class ItemSapFrontlClassDto extends BaseRespDto {

    @ApiModelProperty(name = "prodOneClass", value = "prodOneClass")
    private String prodOneClass;

    @ApiModelProperty(name = "prodOneClassName", value = "prodOneClassName")
    private String prodOneClassName;

    @ApiModelProperty(name = "twoList", value = "twoList")
    private List<TwoList> twoList;

    @Data
    @ApiModel(value = "TwoList", description = "TwoList")
    public static class TwoList {

        @ApiModelProperty(name = "prodTwoClass", value = "prodTwoClass")
        private String prodTwoClass;

        @ApiModelProperty(name = "prodTwoClassName", value = "prodTwoClassName")
        private String prodTwoClassName;

        @ApiModelProperty(name = "thirdList", value = "thirdList")
        private List<ThirdList> thirdList;

        @Data
        @ApiModel(value = "ThirdList", description = "ThirdList")
        public static class ThirdList {

            @ApiModelProperty(name = "prodThirdClass", value = "prodThirdClass")
            private String prodThirdClass;

            @ApiModelProperty(name = "prodThirdClassName", value = "prodThirdClassName")
            private String prodThirdClassName;
        }
    }
}
