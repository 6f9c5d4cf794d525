// Stand-in for the platform class StorageOrderCaiNiaoReqDto: the same CaiNiao storage order callback as the inventory center's.
package com.mj.center.inventory.api.dto.request;

public class StorageOrderCaiNiaoReqDto extends com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderCaiNiaoReqDto {
}
