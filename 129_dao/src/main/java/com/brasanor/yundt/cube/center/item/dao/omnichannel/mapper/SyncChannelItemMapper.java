/*
 * MyBatis mapper whose custom queries all append one shared filter fragment over
 * it_sync_channel_item. Row queries list records with the newest update first.
 * selectByParams4ItemManage collapses them to one row per item_code, with MAX name and update time
 * and the distinct shop codes joined by GROUP_CONCAT. Counts come back as fieldName and num rows,
 * and comparisonNumCount uses UNION ALL to stack a count limited to comparison_status 1 on top of
 * the plain total.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemEo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4ItemManageVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItem4SingleItemVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemCountVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemQueryVo;
import com.brasanor.yundt.cube.center.item.dao.omnichannel.vo.SyncChannelItemVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface SyncChannelItemMapper extends BaseMapper<SyncChannelItemEo> {

    /**
     * Must stay a compile-time constant, since annotation values require one, and its leading
     * space lets it follow SELECT * directly. Each if adds its condition only for a non-null
     * field: channelItemStatus 1 with comparisonStatus null renders WHERE dr = 0 AND
     * channel_item_status = ?.
     */
    String WHERE = " FROM it_sync_channel_item WHERE dr = 0"
            + "<if test='q.channelItemStatus != null'> AND channel_item_status = #{q.channelItemStatus}</if>"
            + "<if test='q.comparisonStatus != null'> AND comparison_status = #{q.comparisonStatus}</if>";

    @Select("<script>SELECT *" + WHERE + " ORDER BY update_time DESC</script>")
    List<SyncChannelItemVo> selectByParams(@Param("q") SyncChannelItemQueryVo query);

    /** 按商品汇总，shopCodes 为逗号分隔的店铺编码 */
    @Select("<script>SELECT item_code, MAX(item_name) AS item_name, MAX(update_time) AS update_time,"
            + " GROUP_CONCAT(DISTINCT shop_code) AS shopCodes" + WHERE + " GROUP BY item_code ORDER BY update_time DESC</script>")
    List<SyncChannelItem4ItemManageVo> selectByParams4ItemManage(@Param("q") SyncChannelItemQueryVo query);

    @Select("<script>SELECT *" + WHERE + " ORDER BY update_time DESC</script>")
    List<SyncChannelItem4SingleItemVo> selectByParams4SingleItem(@Param("q") SyncChannelItemQueryVo query);

    /**
     * An aggregate without GROUP BY, so this returns exactly one row, with num 0 when nothing
     * matches; COUNT(DISTINCT) skips null codes.
     */
    @Select("<script>SELECT 'total' AS fieldName, COUNT(DISTINCT channel_code) AS num" + WHERE + "</script>")
    List<SyncChannelItemCountVo> channelNumCount(@Param("q") SyncChannelItemQueryVo query);

    @Select("<script>SELECT 'total' AS fieldName, COUNT(DISTINCT shop_code) AS num" + WHERE + "</script>")
    List<SyncChannelItemCountVo> shopNumCount(@Param("q") SyncChannelItemQueryVo query);

    @Select("<script>SELECT 'total' AS fieldName, COUNT(DISTINCT channel_item_code) AS num" + WHERE + "</script>")
    List<SyncChannelItemCountVo> itemNumCount(@Param("q") SyncChannelItemQueryVo query);

    /**
     * The subquery selects the ids of matching items, and the join counts their live SKU rows: two
     * items with 3 and 2 such SKUs give num 5.
     */
    @Select("<script>SELECT 'total' AS fieldName, COUNT(1) AS num FROM it_sync_channel_item_sku s"
            + " INNER JOIN (SELECT id" + WHERE + ") i ON s.sync_channel_item_id = i.id WHERE s.dr = 0</script>")
    List<SyncChannelItemCountVo> skuNumCount(@Param("q") SyncChannelItemQueryVo query);

    /** 有对照的条数与总条数 */
    @Select("<script>SELECT '有对照' AS fieldName, COUNT(1) AS num" + WHERE + " AND comparison_status = 1"
            + " UNION ALL SELECT 'total' AS fieldName, COUNT(1) AS num" + WHERE + "</script>")
    List<SyncChannelItemCountVo> comparisonNumCount(@Param("q") SyncChannelItemQueryVo query);
}
