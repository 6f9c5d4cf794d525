/*
 * Holds the filters for a standard-price query (product code, name, specs, currency and price
 * system), together with paging and a list of ids; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "StandardPriceQueryDto", description = "基准价查询")
public class StandardPriceQueryDto {


	    @ApiModelProperty(name ="productCode",value = "商品编码")
	    private String productCode;
	

	    @ApiModelProperty(name = "productName",value = "商品名称")
	    private String productName;

	

	    @ApiModelProperty(name ="productSpecs",value = "商品规格")
	    private String productSpecs;

	    @ApiModelProperty(name = "currency", value = "币种")
	    private String currency;

	    /**
	     * Per its Swagger text, 1 means domestic and 2 means foreign; nothing in this class checks
	     * the value.
	     */
	    @ApiModelProperty(name ="priceSystem" ,value = " 价格体系 1国内 2国外")
	    private Integer priceSystem;

	    @ApiModelProperty(value = "页码",name = "pageNum")
	    private Integer pageNum;

	    @ApiModelProperty(value = "页大小",name = "pageSize")
	    private Integer pageSize;
	    /**
	     * Per its Swagger text, this holds the ids of the records chosen for export.
	     */
	    @ApiModelProperty(value = "idList",name = "导出id集合")
	    private List<Long> idList;



}
