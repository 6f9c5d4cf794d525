package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceControlEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface ItemPriceControlMapper extends BaseMapper<ItemPriceControlEo> {

    /**
     * One UPDATE covers every entry. Each column gets a CASE keyed on id, and WHERE joins the same
     * ids with OR. An entry whose field is null adds no WHEN for that column. Example: ids 1 and 2
     * give price = case when id=1 then … when id=2 then … else price end.
     */
    @Update("<script>"
            + "update it_item_price_control "
            + "<trim prefix=\"set\" suffixOverrides=\",\">"
            + " <trim prefix=\"price = case\" suffix=\"else price end,\">"
            + " <foreach collection=\"list\" item=\"i\" index=\"index\">"
            + " <if test=\"i.price !=null\"> "
            + " when id=#{i.id} then #{i.price}\n"
            + "</if>"
            + " </foreach>"
            + " </trim>"
            + " <trim prefix=\"extension = case\" suffix=\"else extension end,\">"
            + " <foreach collection=\"list\" item=\"i\" index=\"index\">"
            + " <if test=\"i.extension !=null\"> "
            + " when id=#{i.id} then #{i.extension}\n"
            + "</if>"
            + " </foreach>"
            + " </trim>"
            + " </trim> "
            + "WHERE <foreach collection=\"list\" separator=\"or\" item=\"i\" index=\"index\" >"
            + "  id=#{i.id} "
            + "</foreach>"
            + "</script>")
    void batchModifyControlPrice(
            @Param(value = "list") List<ItemPriceControlEo> list);
}
