package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品标签表 服务类
 * </p>

 */
public interface IItemTagService {

    /**
     * 批量新增标签列表
     * @param tagEos
     * @return
     */
    int addTagBatch(List<TagEo> tagEos);

    /**
     * 新增标签
     * @param tagEo
     * @return
     */
    Long addTag(TagEo tagEo);

    /**
     * 修改标签
     * @param tagEo
     * @return
     */
    void modifyTag(TagEo tagEo);

    /**
     * 删除标签并解除其与商品间的关系
     */
    void removeTag(Long id);

    /**
     * 批量删除标签并解除其与商品间的关系
     * @param ids 数组拼接成的字符串
     */
    void removeByIds(String ids);

    /**
     * 分页查询标签
     * @param entity
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TagEo> queryByPage(TagEo entity, Integer pageNum, Integer pageSize);

    /**
     * 根据ID查询标签
     * @param id  标签ID
     * @return
     */
    TagEo queryById(Long id);

    /**
     * 根据条件查询标签
     * @param id 查询商品的id
     * @return
     */
    List<TagEo> queryItemTagByItemId(Long id);
    /**
     * 根据条件查询标签
     * @return
     */
    List<ItemTagRelationEo> queryItemTag(String tagIds , Long tenantId, Long instanceId);
    /**
     * 商品标签关联
     * @return
     */
    void relateToItem(List<ItemTagRelationEo> reItemTagRelationEo);

    /**
     * 解除商品与标签间的关系
     * @param itemTagRelationEos
     */
    void removeRelation(List<ItemTagRelationEo> itemTagRelationEos);
}
