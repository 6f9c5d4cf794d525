/*
 * Issues sequential codes made of a prefix, a yyyyMMdd date and a zero-padded counter, with one
 * counter for each tableName and lockKey pair. The generateCode overloads clamp the digit count.
 * getGenerateCode then holds a distributed lock while doGenerateCode reads the cached counter,
 * seeding it from queryMaxCode on a miss. It adds one, checks the limit and stores the result
 * before formatting it. Subclasses supply lockKey and queryMaxCode and may replace getCodePrefix.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.generate;

import com.alibaba.fastjson.JSON;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 抽象方法，还有代码逻辑的封装
 *
 */
public abstract class AbstractGenerateCodeService implements IGenerateCodeService {

    private Logger logger = LoggerFactory.getLogger(AbstractGenerateCodeService.class);

    /**
     * 默认自增数量
     */
    protected final Integer DEFAULT_AUTO_INCREASE_NUM = 1;

    /**
     * 默认最大限制数
     */
    protected final Long DEFAULT_MAX_LIMIT_NUM = 999999999L;

    /**
     * 默认随机数
     */
    protected final Integer DEFAULT_RANDOM_NUM = 0;

    /**
     * 默认位数
     */
    protected final Integer DEFAULT_DIGIT_NUM = 6;
    /**
     * 默认最大位数
     */
    protected final Integer DEFAULT_MAX_DIGIT_NUM = 12;

    /**
     * 分布式锁的等待及持有时间(单位秒)
     */
    private static final Integer LOCK_TIME_OUT = 30;

    public static final String DEFAULT_PREFIX = "Cs";

    /**
     * Serialises the read, increment and write of the cached counter; without it two callers could
     * read the same value and issue the same code.
     */
    @Autowired
    private ILockService lockService;

    @Autowired
    private ICacheService cacheService;

    /**
     * 代码编码的策略
     *
     * @return
     */
    @Override
    public String getGenerateCodeStrategy() {
        // GenerateCodeUtils files the bean under this code, so every subclass that keeps it claims
        // the same strategy.
        return CsGenerateCodeStrategyEnum.COMMON.getCode();
    }


    /**
     * 不同的策略，可能遵循不同的业务逻辑，需要锁住不同的业务标识
     *
     * @return
     */
    protected abstract String lockKey();

    /**
     * tableName是拼redis key的前缀
     * lockKey是redis lock的标识
     *
     * @param tableName
     * @param lockKey
     * @return
     */
    public String generateCode(String tableName, String lockKey) {
        return generateCode(tableName, lockKey, this.DEFAULT_DIGIT_NUM);
    }

    /**
     * 根据表名称和锁标识生成code，digitNum为序号的位数（最大12位）
     *
     * @return 生成的code
     */
    public String generateCode(String tableName, String lockKey, Integer digitNum) {
        // Zero or negative lengths fail the assertion, and a null digitNum fails on unboxing
        // first. Lengths above 12 are clamped, so 20 becomes 12.
        AssertUtils.isTrue(digitNum > 0, "编码长度必须大于0");

        // generateCode标识的最大位数
        digitNum = digitNum > DEFAULT_MAX_DIGIT_NUM ? DEFAULT_MAX_DIGIT_NUM : digitNum;

        return this.getGenerateCode(tableName, lockKey,
                DEFAULT_AUTO_INCREASE_NUM, DEFAULT_MAX_LIMIT_NUM, digitNum);
    }


    private String getGenerateCode(String tableName, String lockKey, Integer autoIncreaseNum, Long maxLimitNum, Integer digitNum) {
        logger.info("generateCode==>生成编码,tableName:{},lockKey:{},autoIncreaseNum:{},maxLimitNum:{},digitNum:{}", tableName, lockKey, autoIncreaseNum, maxLimitNum, digitNum);

        Mutex mutex = null;
        try {
            // A null mutex becomes a BizException, which the catch logs and rethrows unchanged.
            mutex = lockService.lock(tableName, lockKey, this.LOCK_TIME_OUT, this.LOCK_TIME_OUT, TimeUnit.SECONDS);
            if (null == mutex) {
                throw new BizException("获取分布式锁失败");
            }

            return doGenerateCode(tableName, lockKey, autoIncreaseNum, maxLimitNum, digitNum);
        } catch (Exception e) {
            logger.info("生成商品编码异常：[tableName:{},lockKey:{}],eMessage:{},e:{}", tableName, lockKey, e.getMessage(), e);
            throw e;
        } finally {
            // Unlocks only when the lock was actually acquired, including when generation threw.
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
    }

    /**
     * 拼接generateCodeKey
     */
    private String getGenerateCodeKey(String tableName, String lockKey) {
        // For tableName "t" and lockKey "k" this yields "generateCode:t_k", the cache key holding
        // that pair's last issued counter.
        return "generateCode" + ":" + tableName + "_" + lockKey;
    }

    private String doGenerateCode(String tableName, String lockKey, Integer autoIncreaseNum, Long maxLimitNum, Integer digitNum) {
        String generateCodeKey = this.getGenerateCodeKey(tableName, lockKey);

        logger.info("doGenerateCode==>实际执行生成编码的,generateCodeKey:{}", JSON.toJSONString(generateCodeKey));
        // 2.从缓存获取当前的最大值
        Long maxCode = cacheService.getCache(generateCodeKey, Long.class);
        // On a cache miss queryMaxCode seeds the counter; it must not return null, because the
        // addition below would then fail on unboxing.
        if (null == maxCode) {
            maxCode = this.queryMaxCode();
        }

        // The counter grows by one, so 41 becomes 42. The limit check is strict, so 999999999 is
        // refused, and on refusal the cache keeps its old value.
        logger.info("查询最大编码：[tableName:{},lockKey:{},maxCode:{}]", tableName, lockKey, maxCode);
        // 3.生成最新的code
        Long generateCode = maxCode + autoIncreaseNum;

        // 3.1 最大限制
        AssertUtils.isTrue(generateCode < maxLimitNum, "超出最大值");
        // 4.存入缓存
        cacheService.setPersistCache(generateCodeKey, generateCode);

        return doGenerateFinalCode(generateCode, digitNum);
    }

    /**
     * Returns the highest counter already in use; it is consulted only when the cache holds no
     * value for the key.
     */
    protected abstract Long queryMaxCode();

    /**
     * 获取code的前缀
     *
     * @return
     */
    protected String getCodePrefix() {
        // Subclasses override this to change the leading text; a blank result makes
        // doGenerateFinalCode drop the prefix altogether.
        return AbstractGenerateCodeService.DEFAULT_PREFIX;
    }

    /**
     * 生成最终的不重复标识
     *
     * @param generateCode
     * @param digitNum
     * @return
     */
    protected String doGenerateFinalCode(Long generateCode, Integer digitNum) {
        String codePrefix = getCodePrefix();
        // The date part is formatted in the server's local time zone.
        String dateStr = new SimpleDateFormat("yyyyMMdd").format(new Date());

        if (StringUtils.isBlank(codePrefix)) {
            // The counter is right-aligned to digitNum characters and the spaces become zeros, so
            // 42 at six digits gives "000042". A longer counter is kept whole, not cut.
            return dateStr + String.format("%" + digitNum + "d", generateCode).replace(" ", "0");
        }
        return codePrefix + dateStr + String.format("%" + digitNum + "d", generateCode).replace(" ", "0");
    }

    @Override
    public String getCode() {
        return "";
    }
}
