package com.brasanor.yundt.module.shop.api;

/**
 * 运费模块接口
 */
public interface IFreightApi {

    /**
     * 根据模板id删除模板
     * @param id
     */
	void deleteFreightTemplateById(Long id);
    /**
     * 根据id禁用或启用模板
     * @param id
     * @param state
     */
    void modifyTemplateStateById(Long id, Byte state);
}
