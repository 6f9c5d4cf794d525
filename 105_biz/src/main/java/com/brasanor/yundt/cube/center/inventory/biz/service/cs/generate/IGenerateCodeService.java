package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate;

/**
 * @Description: 生成商品编码接口
 */
public interface IGenerateCodeService {

    /**
     * 获取生成编码策略
     * @return
     */
    String getGenerateCodeStrategy();

    /**
     * 生成编码
     *
     * @param tableName
     * @param lockKey
     * @return
     */
    String generateCode(String tableName, String lockKey);

    /**
     * 生成编码
     *
     * @param tableName
     * @param lockKey
     * @param digitNum 生成的编码位数长度
     * @return
     */
    String generateCode(String tableName, String lockKey, Integer digitNum);

    /**
     * 获取编码
     * @return
     */
    String getCode();
}
