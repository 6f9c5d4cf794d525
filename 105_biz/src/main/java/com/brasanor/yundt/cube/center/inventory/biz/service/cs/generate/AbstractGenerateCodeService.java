/*
 * Base for sequence-based code generators: a subclass supplies the starting number through
 * queryMaxCode and may change the prefix, while this class adds locking, caching and formatting.
 * generateCode clamps the digit count, then getGenerateCode takes a distributed lock on tableName
 * and lockKey and runs doGenerateCode while holding it. doGenerateCode reads the last issued
 * number from the cache, falling back to queryMaxCode, adds one, stores the result, and formats it
 * as prefix, today's yyMMdd date and a zero-padded number. The cache entry is the shared state, so
 * its read-increment-write on one key stays inside the lock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 抽象的生成编码类
 */
public abstract class AbstractGenerateCodeService implements IGenerateCodeService {

    private Logger logger = LoggerFactory.getLogger(AbstractGenerateCodeService.class);
    /**
     * 默认自增数量
     */
    protected final Integer DEFAULT_AUTO_INCREASE_NUM = 1;
    /**
     * 最大编码限制数量
     */
    protected final Long DEFAULT_MAX_LIMIT_NUM = 999999999L;
    /**
     * 默认生成随机数数量
     */
    protected final Integer DEFAULT_RANDOM_NUM = 0;
    /**
     * 默认编码位数长度
     */
    protected final Integer DEFAULT_DIGIT_NUM = 6;
    /**
     * 最大编码位数长度
     */
    protected final Integer DEFAULT_MAX_DIGIT_NUM = 12;
    /**
     * 加锁超时时间 30s
     */
    private static final Integer LOCK_TIME_OUT = 30;
    /**
     * 默认编码前缀
     */
    public static final String DEFAULT_PREFIX = "Cs";

    @Autowired
    private ILockService lockService;

    @Autowired
    private ICacheService cacheService;

    /**
     * 生成编码策略
     * @return
     */
    @Override
    public String getGenerateCodeStrategy() {
        // Subclasses keep the COMMON strategy unless they override this; GenerateCodeUtils keys
        // its registry on this value.
        return CsGenerateCodeStrategyEnum.COMMON.getCode();
    }

    /**
     * 获取锁key
     * @return
     */
    protected abstract String lockKey();

    /**
     * 生成编码 - 默认返回6位数
     *
     * @param tableName
     * @param lockKey
     * @return
     */
    @Override
    public String generateCode(String tableName, String lockKey) {
        return this.generateCode(tableName, lockKey, DEFAULT_DIGIT_NUM);
    }

    /**
     * 生成编码
     *
     * @param tableName
     * @param lockKey
     * @param digitNum 生成的编码位数长度
     * @return
     */
    @Override
    public String generateCode(String tableName, String lockKey, Integer digitNum) {
        // E.g. 15 becomes 12, while 0 or less fails this check.
        AssertUtil.isTrue(digitNum > 0, "编码位数长度参数不能小于0");
        // 如果位数超过最大长度，那么默认指定为最大长度
        digitNum = digitNum > DEFAULT_MAX_DIGIT_NUM ? DEFAULT_MAX_DIGIT_NUM : digitNum;
        return this.getGenerateCode(tableName, lockKey, DEFAULT_AUTO_INCREASE_NUM, DEFAULT_MAX_LIMIT_NUM, digitNum);
    }

    /**
     *  获取生成编码
     *
     * @param tableName
     * @param lockKey
     * @param autoIncreaseNum
     * @param maxLimitNum
     * @param digitNum
     * @return
     */
    private String getGenerateCode(String tableName, String lockKey, Integer autoIncreaseNum, Long maxLimitNum,
                                   Integer digitNum) {
        logger.info("generateCode==>生成编码,tableName:{},lockKey:{},autoIncreaseNum:{},maxLimitNum:{},digitNum:{}",
                tableName, lockKey, autoIncreaseNum, maxLimitNum, digitNum);
        Mutex mutex = null;
        try {
            // The lock is scoped by tableName and lockKey, so generators sharing both run one at a
            // time; 30 is passed as the lock timeout.
            mutex = lockService.lock(tableName, lockKey, LOCK_TIME_OUT);
            // A null mutex means the lock was not obtained; throwing here stops a number being
            // generated without exclusion.
            if (null == mutex) {
                throw new BizException("获取分布式锁失败");
            }
            return this.doGenerateCode(tableName, lockKey, autoIncreaseNum, maxLimitNum, digitNum);
        } catch (Exception e) {
            logger.info("生成商品编码异常：[tableName:{},lockKey:{}],eMessage:{},e:{}", tableName, lockKey, e.getMessage(), e);
            // The exception is logged and rethrown unchanged; the finally block releases the lock
            // only when it was acquired.
            throw e;
        } finally {
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
    }

    /**
     * 获取生成编码缓存key
     *
     * @param tableName
     * @param lokcKey
     * @return
     */
    private String getGenerateCodeKey(String tableName, String lokcKey) {
        // E.g. table "t_order" and lock key "k" give "generateCode:t_order_k"; this is the cache
        // entry shared by every caller using that pair.
        return "generateCode:" + tableName + "_" + lokcKey;
    }

    /**
     * 生成编码
     *
     * @param tableName
     * @param lockKey
     * @param autoIncreaseNum
     * @param maxLimitNum
     * @param digitNum
     * @return
     */
    private String doGenerateCode(String tableName, String lockKey, Integer autoIncreaseNum, Long maxLimitNum,
                                  Integer digitNum) {
        // 获取缓存key
        String generateCodeKey = getGenerateCodeKey(tableName, lockKey);
        logger.info("doGenerateCode==>实际执行生成编码的,generateCodeKey:{}", LogUtils.buildLogContent(generateCodeKey));
        // 从缓存中获取最大编码
        Long maxCode = cacheService.getCache(generateCodeKey, Long.class);
        // queryMaxCode is consulted only when the cache has no entry; once seeded, the cached
        // value alone drives numbering, and it does not reset when the date changes.
        if (null == maxCode){
            // 从数据库中查询最大编码
            maxCode = this.queryMaxCode();
        }
        // Example: a cached 41 yields 42; 42 is checked against the limit, written back to the
        // cache as the new last number, then formatted.
        logger.info("查询最大编码：[tableName:{},lockKey:{},maxCode:{}]", tableName, lockKey, maxCode);
        // 生成最终编码
        Long generateCode = maxCode + autoIncreaseNum;
        // 最大编码判断
        AssertUtil.isTrue(generateCode < maxLimitNum, "超过最大编码限制");
        // 缓存
        cacheService.setPersistCache(generateCodeKey, generateCode);
        // 生成最终编码
        return this.doGenerateFinalCode(generateCode, digitNum);
    }

    /**
     * 查询最大编码
     * @return
     */
    protected abstract Long queryMaxCode();

    /**
     * 获取编码前缀
     * 注意：如子类需要有自己的编码前缀，请重写此方法
     *
     * @return
     */
    protected String getCodePrefix() {
        // A blank return from an override leaves only the date and the number.
        return DEFAULT_PREFIX;
    }

    /**
     * 生成最终编码
     *
     * @param generateCode
     * @param digitNum
     * @return
     */
    protected String doGenerateFinalCode(Long generateCode, Integer digitNum) {
        String codePrefix = this.getCodePrefix();
        // 加上日期 yyMMdd
        String dateStr = DateUtils.formatDate(new Date(), "yyMMdd");
        if (StringUtils.isBlank(codePrefix)) {
            // Padding: "%6d" of 42 is "    42", and replacing the spaces gives "000042"; a number
            // with more digits than digitNum is not cut, e.g. 1234567 stays seven digits.
            return dateStr + String.format("%" + digitNum + "d", generateCode).replace(" ", "0");
        }
        // With the default prefix and 6 digits, number 42 gives "Cs" + yyMMdd + "000042".
        return codePrefix + dateStr + String.format("%" + digitNum + "d", generateCode).replace(" ", "0");
    }

    @Override
    public String getCode(){
        // Returns an empty string unless a subclass overrides it.
        return "";
    }
}
