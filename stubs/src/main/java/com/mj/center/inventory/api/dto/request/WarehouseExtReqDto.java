// Stand-in for the platform class WarehouseExtReqDto: the same warehouse request as the inventory center's.
package com.mj.center.inventory.api.dto.request;

public class WarehouseExtReqDto extends com.brasanor.yundt.cube.center.inventory.dto.request.bd.WarehouseExtReqDto {
}
