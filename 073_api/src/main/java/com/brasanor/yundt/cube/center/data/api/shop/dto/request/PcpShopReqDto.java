/*
 * Carries one shop's fields, which IPcpShopApi takes as the body of addShop and modifyShop,
 * together with query-only fields: an ID list, a keyword, an ID exclusion list, create and update
 * time bounds, and paging numbers. Lombok generates the getters and setters, and the class extends
 * RequestDto. Every field is a nullable wrapper or reference type, so a caller can leave any of
 * them unset.
 */
package com.brasanor.yundt.cube.center.data.api.shop.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * PCP店铺管理表请求Dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "PcpShopReqDto", description = "PCP店铺管理表Eo对象")
public class PcpShopReqDto extends RequestDto {

	/**
	 * 主键ID
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;

	/**
	 * 店铺编码
	 */
	@ApiModelProperty(name = "shopCode", value = "店铺编码")
	private String shopCode;

	/**
	 * 店铺名称
	 */
	@ApiModelProperty(name = "shopName", value = "店铺名称")
	private String shopName;

	/**
	 * 店铺渠道id
	 */
	@ApiModelProperty(name = "channelId", value = "店铺渠道ID")
	private Long channelId;

	/**
	 * 组织code
	 */
	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * 店铺状态（ENABLED：启用、DIABLED：禁用）
	 */
	@ApiModelProperty(name = "status", value = "店铺状态（ENABLED：启用、DIABLED：禁用）")
	private String status;

	/**
	 * 经营方式
	 */
	@ApiModelProperty(name = "businessPractice", value = "经营方式")
	private String businessPractice;

	/**
	 * 负责人
	 */
	@ApiModelProperty(name = "principalName", value = "负责人")
	private String principalName;

	/**
	 * 联系方式
	 */
	@ApiModelProperty(name = "shopTel", value = "联系方式")
	private String shopTel;

	/**
	 * 店铺网址
	 */
	@ApiModelProperty(name = "shopUrl", value = "店铺网址")
	private String shopUrl;

	/**
	 * 主键ID列表
	 */
	@ApiModelProperty(name = "ids", value = "ID列表")
	private List<Long> ids;

	/**
	 * 搜索关键字(店铺编码|店铺名称模糊查询)
	 */
	@ApiModelProperty(name = "keyword", value = "搜索关键字(店铺编码|店铺名称模糊查询)")
	private String keyword;

	/**
	 * 排除主键ID列表
	 */
	@ApiModelProperty(name = "outIds", value = "排除ID列表")
	private List<Long> outIds;

	/**
	 * Lower bound of the creation-time range, paired with createTimeEnd. It is held as a String,
	 * and this DTO does no parsing or format check on it.
	 */
	@ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
	private String createTimeStart;

	/**
	 * Upper bound of the creation-time range started by createTimeStart. It is a String with no
	 * format check here.
	 */
	@ApiModelProperty(name = "createTimeEnd", value = "创建结束时间")
	private String createTimeEnd;

	/**
	 * Lower bound of the modification-time range, paired with updateTimeEnd. It is a String that
	 * this DTO leaves unparsed.
	 */
	@ApiModelProperty(name = "updateTimeStart", value = "修改开始时间")
	private String updateTimeStart;

	/**
	 * Upper bound of the modification-time range started by updateTimeStart. It is a String with
	 * no format check here.
	 */
	@ApiModelProperty(name = "updateTimeEnd", value = "修改结束时间")
	private String updateTimeEnd;

	/**
	 * 当前页码
	 */
	@ApiModelProperty(name = "pageNum", value = "页码")
	private Integer pageNum;

	/**
	 * 每页显示条数
	 */
	@ApiModelProperty(name = "pageSize", value = "每页条数")
	private Integer pageSize;
}
