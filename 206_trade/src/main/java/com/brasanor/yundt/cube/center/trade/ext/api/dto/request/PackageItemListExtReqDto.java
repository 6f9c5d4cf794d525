/*
 * Wraps a list of package items in one request body; the field is package-private, but Lombok
 * generates public accessors, and the list stays null until set.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@ApiModel(value = "PackageItemListExtReqDto", description = "包裹商品列表")
public class PackageItemListExtReqDto extends BaseReqDto {

    List<PackageItemReqDto> packageItemList;
}
