/*
 * Reads shelf item listings, shelf counts and empowered items, paged or in full, walks the it_dir
 * category tree up or down, and ranks popular items; paged methods bind pageNum and pageSize next
 * to the filter. Both tree queries keep their walk in session variables, and each it_dir row read
 * advances it one level, so depth cannot exceed that table's row count. Going up from 7 with
 * parents 7→3→1→0 gives 7 at level 1 and 3 at level 2, since rows need parent_id above 0. Going
 * down, @ids becomes the comma-joined children of the current set until GROUP_CONCAT yields NULL,
 * with the start id at level 1.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerItemReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerQueryVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfListRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfQueryReqVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ItemExtShelfMapper extends BaseMapper<ShelfEo> {

    /**
     * Paged form of selectSelfItems; the filter is reached as shelfItemVo.
     */
    List<ShelfItemVo> selectSelfItemByPage(@Param("shelfItemVo") ShelfItemVo shelfItemVo,
                                           @Param("pageNum") Integer pageNum,
                                           @Param("pageSize") Integer pageSize);

    List<ShelfItemVo> selectSelfItems(@Param("shelfItemVo") ShelfItemVo shelfItemVo);

    List<ShelfListRespVo> queryShelfPage(@Param("reqVo") ShelfQueryReqVo reqVo,
                                         @Param("pageNum") Integer pageNum,
                                         @Param("pageSize") Integer pageSize);

    /**
     * Takes the same reqVo shape as queryShelfPage but no paging arguments.
     */
    List<ShelfListRespVo> countShelfItem(@Param("reqVo") ShelfQueryReqVo reqVo);

    /**
     * Same filter type and paging arguments as queryShelfPage.
     */
    List<ShelfListRespVo> notOnShelfItemPage(@Param("reqVo") ShelfQueryReqVo reqVo,
                                         @Param("pageNum") Integer pageNum,
                                         @Param("pageSize") Integer pageSize);

    /**
     * Its filter is an EmpowerQueryVo, bound as reqVo, unlike the shelf methods' ShelfQueryReqVo.
     */
    List<EmpowerItemReqVo> queryEmpowerItemPage(@Param("reqVo") EmpowerQueryVo reqVo,
                                             @Param("pageNum") Integer pageNum,
                                             @Param("pageSize") Integer pageSize);


    /**
     * 查询分类父级
     * @param dirId 分类ID
     * @return 分类父级列表
     */
    @Select("SELECT " +
            "ID.level level," +
            "DATA.id id," +
            "DATA.root_id rootId," +
            "DATA.parent_id parentId," +
            "DATA.code code," +
            "DATA.name name " +
            "FROM ( SELECT @id as _id,(SELECT @id := parent_id FROM it_dir WHERE dr = 0 AND id = @id) as _pid, @l := @l+1 as level FROM it_dir, (SELECT @id :=#{id},@l :=0) b WHERE @id > 0 ) ID," +

            "it_dir DATA " +
            "WHERE ID._id = DATA.id AND DATA.parent_id > 0 " +
            "ORDER BY level ")
    List<Map<String,Object>> queryParentCategorys(@Param("id") Long dirId);

    /**
     * 查询分类子级
     * @param dirId 分类ID
     * @return 分类子级列表
     */
    @Select("SELECT " +
            "ID.level level, " +
            "DATA.id id,"+
            "DATA.root_id rootId,"+
            "DATA.parent_id parentId,"+
            "DATA.code code,"+
            "DATA.name name "+
            "FROM("+
            "  SELECT"+
            "  @ids as _ids,"+
            "  ( SELECT @ids := GROUP_CONCAT(id) FROM it_dir WHERE dr = 0 AND FIND_IN_SET(parent_id, @ids) ) as cids, "+
            "@l := @l+1 as level " +
            "FROM it_dir, (SELECT @ids :=#{id}, @l := 0 ) b WHERE @ids IS NOT NULL ) ID, "+
            "it_dir DATA  WHERE FIND_IN_SET(DATA.id, ID._ids) ORDER BY level,id " )
    List<Map<String,Object>> queryChildCategorys(@Param("id") Long dirId);

    /**
     * Ranks it_stat rows from the last 90 days by sales_count, descending, and keeps the first
     * size rows. An item qualifies only when its type is not 5, it has a shelf row with status 1
     * at shelfAddress, and the customer has an it_item_empower row for its code with both status
     * flags at 1. The SKU and shelf joins give one row per stat, SKU and matching shelf, so an
     * item with two SKUs takes two of the size slots. Stock is the newest balance by
     * inventory_effective_date, and the image is one media row with file_type 0. The script
     * wrapper lets the CDATA-wrapped <> parse.
     */
    @Select({
            "<script> ",
            "SELECT ",
            "   tr.id,   ",
            "   tr.instance_id instanceId,  ",
            "   tr.tenant_id tenantId,  ",
            "   tr.item_id itemId,  ",
            "   t.code itemCode,    ",
            "   t.name itemName,    ",
            "   t.shop_id shopId,   ",
            "   t.dir_level dirLevel,   ",
            "   t.dir_id dirId, ",
            "   t.dir_name dirName, ",
            "   t.dir_prefix_level dirPrefixLevel,  ",
            "   t.dir_prefix_id dirPrefixId,    ",
            "   t.dir_prefix_name dirPrefixName,",
            "   t.type itemType,    ",
            "   t.spec_content specContent, ",
            "   s.id skuId, ",
            "   s.code skuCode, ",
            "   s.name skuName, ",
            "   tr.sales_count saleCount,   ",
            "   (SELECT v.balance FROM it_vir_storage v WHERE v.item_id = t.id ORDER BY v.inventory_effective_date DESC LIMIT 1) inventoryQuantity, ",
            "   (SELECT m.path_1 FROM it_item_medias m WHERE m.item_id = t.id AND m.file_type = 0 LIMIT 1) imagePath    ",
            "FROM   ",
            "   it_stat tr ",
            "INNER JOIN it_item t ON tr.item_id = t.id  ",
            "INNER JOIN it_item_sku s ON t.id = s.item_id   ",
            "INNER JOIN it_shelf sf ON t.id = sf.item_id   ",
            "WHERE tr.dr = 0    ",
            "   AND t.type <![CDATA[ <> ]]> 5   ",
            "   AND tr.create_time >= DATE_SUB(CURDATE(),INTERVAL 90 DAY)   ",
            "   AND sf.status = 1  ",
            "   AND sf.shelf_address = #{shelfAddress}  ",
            "   AND EXISTS (   SELECT 1 FROM it_item_empower e  " +
            "WHERE e.item_code = t.code   " +
            "AND e.empower_status = 1 AND e.status = 1 AND e.customer_id = #{customerId}  ) ",
            "ORDER BY tr.sales_count DESC",
            "LIMIT #{size} ",
            "</script>"
    })
    List<Map<String,Object>> getPopularItem(@Param("customerId") Long customerId,@Param("shelfAddress") String shelfAddress, @Param("size") Integer size);

}
