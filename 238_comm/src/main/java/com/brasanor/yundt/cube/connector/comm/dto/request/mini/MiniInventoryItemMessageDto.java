/*
 * Groups the per-SKU stock entries of one product: productCode names the product and skuStocks
 * holds its SKU entries, both stored and returned by plain accessors.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.mini;

import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

import java.util.List;

public class MiniInventoryItemMessageDto extends BaseReq {

    private String productCode;

    private List<MiniInventorySkuMessageDto> skuStocks;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public List<MiniInventorySkuMessageDto> getSkuStocks() {
        return skuStocks;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getSkuStocks.
     */
    public void setSkuStocks(List<MiniInventorySkuMessageDto> skuStocks) {
        this.skuStocks = skuStocks;
    }
}
