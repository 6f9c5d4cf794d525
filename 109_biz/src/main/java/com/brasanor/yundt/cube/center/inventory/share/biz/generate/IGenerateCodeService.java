package com.brasanor.yundt.cube.center.inventory.share.biz.generate;

/**
 * 获取编码
 */
public interface IGenerateCodeService {

    /**
     * 代码编码的策略
     *
     * @return
     */
    public String getGenerateCodeStrategy();


    /**
     * tableName是拼redis key的前缀
     * lockKey是redis lock的标识
     *
     * @param tableName
     * @param lockKey
     * @return
     */
    public String generateCode(String tableName, String lockKey);

    /**
     * tableName是拼redis key的前缀
     * lockKey是redis lock的标识
     *
     * @param tableName
     * @param lockKey
     * @param digit
     * @return
     */
    public String generateCode(String tableName, String lockKey, Integer digit);

    /**
     * 获取编码
     * @return
     */
    public String getCode();
}
