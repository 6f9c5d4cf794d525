/*
 * Top level of the mini inventory message: a list of per-product stock entries, each with its own
 * SKU list.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.mini;

import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

import java.util.List;

public class MiniInventoryMessageDto extends BaseReq {

    private List<MiniInventoryItemMessageDto> stocks;

    public List<MiniInventoryItemMessageDto> getStocks() {
        return stocks;
    }

    public void setStocks(List<MiniInventoryItemMessageDto> stocks) {
        this.stocks = stocks;
    }
}
