/*
 * Pairs a stock change header with its list of storage order detail lines. Because it implements
 * Serializable, Java serialization of an instance also needs StockChangeDto and
 * StorageOrderDetailReqDto to be serializable.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;

import java.io.Serializable;
import java.util.List;

public class TcbjStockChangeDto implements Serializable {

    private StockChangeDto stockChangeOut;
    private List<StorageOrderDetailReqDto> detailEos;

    public StockChangeDto getStockChangeOut() {
        return stockChangeOut;
    }

    public void setStockChangeOut(StockChangeDto stockChangeOut) {
        this.stockChangeOut = stockChangeOut;
    }

    public List<StorageOrderDetailReqDto> getDetailEos() {
        return detailEos;
    }

    public void setDetailEos(List<StorageOrderDetailReqDto> detailEos) {
        this.detailEos = detailEos;
    }
}
