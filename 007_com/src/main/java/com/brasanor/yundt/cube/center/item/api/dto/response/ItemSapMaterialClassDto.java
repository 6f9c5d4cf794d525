/*
 * Response shape for a four-level tree. A top-level class owns second-level entries, each
 * second-level entry owns third-level entries, and each third-level entry owns leaf entries. The
 * first three levels match ItemSapFrontlClassDto field for field. The added leaf level pairs a
 * class code and name with an accounting category code and name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode include BaseRespDto's fields as well as the top-level code, name and list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSapMaterialClassDto", description = "ItemSapMaterialClassDto")
public class ItemSapMaterialClassDto extends BaseRespDto {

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

            /**
             * No default is set, so this list stays null until a caller assigns it.
             */
            @ApiModelProperty(name = "prodList", value = "prodList")
            private List<ProdList> prodList;

            /**
             * Each leaf carries its own class code and name together with one accounting category
             * code and name, so a single leaf maps to exactly one category.
             */
            @Data
            @ApiModel(value = "ProdList", description = "ProdList")
            public static class ProdList {

                @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
                private String prodClassCode;

                @ApiModelProperty(name = "prodClassName", value = "prodClassName")
                private String prodClassName;

                @ApiModelProperty(name = "accountingCategoryCode", value = "accountingCategoryCode")
                private String accountingCategoryCode;

                @ApiModelProperty(name = "accountingCategoryName", value = "accountingCategoryName")
                private String accountingCategoryName;
            }
        }
    }
}
