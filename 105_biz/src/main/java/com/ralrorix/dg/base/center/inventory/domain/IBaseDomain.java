package com.ralrorix.dg.base.center.inventory.domain;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

/**
 * Data access of one base-inventory entity; the entity works as an example (its non-null columns
 * are the conditions). Implemented by the domain classes through AbstractDas.
 */
public interface IBaseDomain<T extends BaseEo> {

    BaseMapper<T> getMapper();

    ExtQueryChainWrapper<T> filter();

    int insert(T record);

    int insertBatch(List<T> records);

    int update(T record);

    int updateSelective(T record);

    int deleteById(Long id);

    int logicDeleteById(Long id);

    int logicDeleteByIds(Collection<?> ids);

    T selectByPrimaryKey(Long key);

    List<T> selectByIds(Collection<?> ids);

    List<T> selectList(T record);

    T selectOne(T record);

    List<T> selectAll();

    PageInfo<T> selectPage(T record);

    PageInfo<T> selectPage(T record, Integer currentPage, Integer pageSize);
}
