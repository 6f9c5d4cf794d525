/*
 * Carries the filter, paging and sorting criteria of an item query as a plain mutable bean, with
 * class-level Lombok annotations generating a getter and setter for each field and Swagger
 * annotations describing each one. It holds no logic and checks no values. Every field is a
 * wrapper, String, Date or List, so any criterion left unset stays null and nothing here enforces
 * consistency between related fields.
 */
package com.brasanor.yundt.cube.center.item.dto;

import com.ralrorix.dg.base.commons.dto.SortDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * 商品请求参数Dto
 */
@ApiModel(value = "ItemQueryDgReqDto",description = "商品请求参数Dto")
@Setter
@Getter
public class ItemQueryDgReqDto {

	/**
	 * Single-value form of the same codes that queryTypeList accepts as a list; both can be set at
	 * once, and this class does not reconcile them.
	 */
	@ApiModelProperty(name = "queryType",value="查询类型queryType: 1 商品，2 多版本商品，3 组合商品")
	private Integer queryType;

	@ApiModelProperty(name = "spuKeyword",value="关键字，支持spu商品名字/商品编码模糊搜索")
	private String spuKeyword;

	@ApiModelProperty(name = "skuKeyword",value="关键字，支持sku商品名字/商品编码模糊搜索")
	private String skuKeyword;

	@ApiModelProperty(name = "itemCode",value="商品编码")
	private String itemCode;

	@ApiModelProperty(name = "itemCodes",value="商品编码集合")
	private List<String> itemCodes;

	/**
	 * Per its description, this matches either an item code or a SKU code, while keyCodes takes a
	 * list for exact matching and keyName matches names fuzzily.
	 */
	@ApiModelProperty(name = "keyCode",value="支持商品编码或者SKU编码查询")
	private String keyCode;

	@ApiModelProperty(name = "keyCodes",value="支持商品编码或者SKU编码集合查询-精准匹配")
	private List<String> keyCodes;

	@ApiModelProperty(name = "keyName",value="支持商品名称或者SKU名称查询-模糊匹配")
	private String keyName;

	@ApiModelProperty(name = "skuCode",value="sku编码")
	private String skuCode;

	@ApiModelProperty(name = "skuCodes",value="sku编码集合")
	private List<String> skuCodes;

	@ApiModelProperty(name = "skuIds",value="skuIds(指定的skuId)")
	private List<Long> skuIds;

	/**
	 * Kept apart from skuIds, so a caller can pass both the plain and the multi-policy SKU id sets
	 * in one request.
	 */
	@ApiModelProperty(name = "appointSkuIds",value="appointSkuIds(多政策指定的skuId)")
	private List<Long> appointSkuIds;

	@ApiModelProperty(name = "outSkuIdList",value="移除的skuId")
	private List<Long> outSkuIdList;

	@ApiModelProperty(name = "itemName",value="商品名称")
	private String itemName;

	@ApiModelProperty(name = "skuName",value="sku名称")
	private String skuName;

	/**
	 * These Integer flags are nullable, so null (not set) is distinct from 0; the allowed codes
	 * come only from each annotation and are not checked here.
	 */
	@ApiModelProperty(name = "isSale",value="是否销售商品 0-否,1-是")
	private Integer isSale;

	@ApiModelProperty(name = "itemStatus",value="item状态：0 禁用； 1 启用")
	private Integer itemStatus;

	@ApiModelProperty(name = "marketStatus",value="上市状态(1-上市,0-退市 )")
	private Integer marketStatus;

	@ApiModelProperty(name = "subStatus",value="sku状态：0 禁用； 1 启用")
	private Integer subStatus;

	@ApiModelProperty(name = "giftStatus",value="赠品状态,0-禁用,1-启用")
	private Integer giftStatus;

	@ApiModelProperty(name = "isGift",value="是否赠品,0-否,1-是")
	private Integer isGift;

	@ApiModelProperty(name = "isBom",value="是否是bom清单,1-是,0-否")
	private Integer isBom;

	@ApiModelProperty(name = "dirIds",value="目录Id")
	private List<Long> dirIds;

	/**
	 * The create and update time bounds are plain Strings with no format or ordering enforced,
	 * unlike fromDt and toDt, which are typed as Date.
	 */
	@ApiModelProperty(name = "createBeginTime",value="创建开始时间")
	private String createBeginTime;

	@ApiModelProperty(name = "createEndTime",value="创建结束时间")
	private String createEndTime;

	@ApiModelProperty(name = "updateBeginTime",value="更新开始时间")
	private String updateBeginTime;

	@ApiModelProperty(name = "updateEndTime",value="更新结束时间")
	private String updateEndTime;

	/**
	 * Multi-valued code filters like this one, subTypeList and storageList take lists of the codes
	 * listed in their descriptions; an empty list and null are both accepted.
	 */
	@ApiModelProperty(name = "itemAttributeList",value="商品属性:0-成品,1-原材料,2-包装,3-半成品,4-广宣及促销物料")
	private List<Integer> itemAttributeList;

	@ApiModelProperty(name = "organizationIdList",value="组织Id列表")
	private List<Long> organizationIdList;

	@ApiModelProperty(name = "organizationCodeList",value="组织编码列表")
	private List<String> organizationCodeList;

	@ApiModelProperty(name = "subTypeList",value="(商品性质)商品子类型，1-实物商品，2-虚拟商品，3-服务产品")
	private List<Integer> subTypeList;

	@ApiModelProperty(name = "storageList",value="储存条件: 0-常温,1-低温,2-冷藏,3-冷冻")
	private List<Integer> storageList;

	@ApiModelProperty(name = "brandIdList",value="商品品牌")
	private List<Long> brandIdList;

	@ApiModelProperty(name = "shelfStatus",value="状态(0 待上架 ，1上架 2下架 3未发布 4禁用状态，5 已发布)")
	private List<Integer> shelfStatus;

	@ApiModelProperty(name = "queryTypeList",value="查询类型queryType: 1 商品,2 多版本商品,3 组合商品")
	private List<Integer> queryTypeList;

	@ApiModelProperty(name = "skuDisplayName",value="sku简称")
	private String skuDisplayName;

	@ApiModelProperty(name = "cargoType",value="商品类型 0-自产 1-单独采购-不带组件 2-单独采购-带组件 3-第三方-不带组件 4-第三方-带组件")
	private Integer cargoType;

	@ApiModelProperty(name = "cargoStatus",value="物料状态: 0-预下市 , 1-预改版")
	private Integer cargoStatus;

	@ApiModelProperty(name = "isCustomized",value="是否定制,0-否,1-是")
	private Integer isCustomized;

	/**
	 * Paging fields have no defaults or bounds in this class, so zero, negative or null values
	 * pass through unchanged.
	 */
	@ApiModelProperty(name = "pageSize", value = "每页行数")
	private Integer pageSize;

	@ApiModelProperty(name = "pageNum",value="页面号")
	private Integer pageNum;

	/**
	 * Sort criteria use the shared SortDto type, and the list order is kept as given.
	 */
	@ApiModelProperty(name = "sorts",value="排序参数")
	private List<SortDto> sorts;

	@ApiModelProperty(name = "fromDt", value = "开始日期时间")
	private Date fromDt;

	@ApiModelProperty(name = "toDt", value = "结束日期时间")
	private Date toDt;

	/**
	 * From here down, the fields mirror the identity, tenant and audit columns of a stored record,
	 * including the logical-delete flag dr.
	 */
	@ApiModelProperty(name = "id",value="ID主键")
	private Long id;

	@ApiModelProperty(name = "tenantId",value="租户id")
	private Long tenantId;

	@ApiModelProperty(name = "instanceId",value="实例id")
	private Long instanceId;

	@ApiModelProperty(name = "createPerson",value="创建人")
	private String createPerson;

	@ApiModelProperty(name = "createTime",value="创建时间")
	private Date createTime;

	@ApiModelProperty(name = "updatePerson",value="更新人")
	private String updatePerson;

	@ApiModelProperty(name = "updateTime",value="更新时间")
	private Date updateTime;

	@ApiModelProperty(name = "dr",value="逻辑删除标识")
	private Integer dr;

	/**
	 * A free-form String whose content is not parsed or validated here.
	 */
	@ApiModelProperty(name = "extension",value="业务扩展字段")
	private String extension;

}
