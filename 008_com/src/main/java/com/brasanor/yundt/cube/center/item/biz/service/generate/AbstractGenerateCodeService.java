package com.brasanor.yundt.cube.center.item.biz.service.generate;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.item.biz.enus.GenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;

import java.util.Date;

import org.apache.tools.ant.util.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Template for code generators. Subclasses supply lockKey, prefix and suffix; generate serialises
 * on a distributed lock and keeps the running counter in the cache.
 */
public abstract class AbstractGenerateCodeService implements IGenerateCodeService {

	private Logger logger = LoggerFactory.getLogger(AbstractGenerateCodeService.class);

	/**
	 * 默认码前缀
	 */
	protected final String DEFAULT_PREFIX = "";
	/**
	 * 默认码后缀
	 */
	protected final String DEFAULT_SUFFIX = "";
	/**
	 * 默认编码位
	 */
	protected final Integer DEFAULT_DIGIT_NUM = 6;
	/**
	 * 最大编码长度
	 */
	protected final Integer DEFAULT_MAX_DIGIT_NUM = 13;
	/**
	 * 默认自增长大小
	 */
	protected final Integer DEFAULT_AUTO_INCREASE_NUM = 1;
	/**
	 * 锁的超时时间
	 */
	private static final Integer LOCK_TIME_OUT = 30;
	/**
	 * 最大编码限制
	 */
	protected final Long DEFAULT_MAX_LIMIT_NUM = 999999999L;

	/**
	 * 分布式锁服务
	 */
	@Autowired
	private ILockService lockService;
	/**
	 * 缓存服务
	 */
	@Autowired
	private ICacheService cacheService;

	@Override
	public String getGenerateCodeStrategy() {
		return GenerateCodeStrategyEnum.COMMMON.getCode();
	}

	@Override
	public String getCode() {
		return "";
	}

	/**
	 * 获取生成单号缓存key
	 *
	 * @param tableName
	 * @param lockKey
	 * @return
	 */
	private String getGenerateCodeKey(String tableName, String lockKey) {
		// Gives one counter per table and lock key, as "generateCode:" + table + "_" + key. A lock
		// key that changes daily therefore starts a fresh counter each day.
		return "generateCode:" + tableName + "_" + lockKey;
	}

	/**
	 * 查询当前最大编码
	 *
	 * @return
	 */
	protected Long queryMaxCode() {
		return 0L;
	}

	/**
	 * 获取锁Key，必须重写
	 *
	 * @return
	 */
	protected abstract String lockKey();

	/**
	 * 获取编码前缀
	 *
	 * @return
	 */
	protected String getCodePrefix() {
		return DEFAULT_PREFIX;
	}

	/**
	 * 获取编码后缀
	 *
	 * @return
	 */
	protected String getCodeSuffix() {
		return DEFAULT_SUFFIX;
	}

	/**
	 * 生成编码
	 *
	 * @param tableName   表名
	 * @param lockKey     锁名称
	 * @param digitNum    位数长度
	 * @param increaseNum 自增长大小
	 * @param maxDigitNum 最大位数限制
	 * @return
	 */
	protected String generate(String tableName, String lockKey, Integer digitNum, Integer increaseNum, Integer maxDigitNum) {
		// Null arguments fall back to 6 digits, a step of 1 and a 13-digit cap.
		if (null == digitNum) {
			digitNum = DEFAULT_DIGIT_NUM;
		}
		if (null == increaseNum) {
			increaseNum = DEFAULT_AUTO_INCREASE_NUM;
		}
		if (null == maxDigitNum) {
			maxDigitNum = DEFAULT_MAX_DIGIT_NUM;
		}
		return getGenerateCode(tableName, lockKey, digitNum, increaseNum, maxDigitNum);
	}

	/**
	 * 获取生成编码
	 *
	 * @param tableName
	 * @param lockKey
	 * @param digitNum
	 * @param autoIncreaseNum
	 * @param maxDigitNum
	 * @return
	 */
	private String getGenerateCode(String tableName, String lockKey, Integer digitNum, Integer autoIncreaseNum, Integer maxDigitNum) {
		logger.info("Generate--->生成编码，tableName:{},lockKey:{},digitNum:{}", tableName, lockKey, digitNum);
		Mutex mutex = null;
		try {
			// The same tableName and lockKey pair guards the counter, so the read, increment and
			// write in doGenerate do not interleave between callers.
			mutex = lockService.lock(tableName, lockKey, LOCK_TIME_OUT);

			// A null mutex means the lock was not taken. Failing here keeps two callers from
			// issuing the same number.
			if (null == mutex) {
				throw new BizException("获取分布式锁失败");
			}
			return doGenerate(tableName, lockKey, autoIncreaseNum, digitNum, maxDigitNum);
		} catch (Exception e) {
			// The error is logged and rethrown unchanged.
			logger.info("生成编码异常：[tableName:{},lockKey:{}],eMessage:{},e:{}", tableName, lockKey, e.getMessage(), e);
			throw e;
		} finally {
			// Only a lock that was actually acquired is released.
			if (null != mutex) {
				//释放锁
				lockService.unlock(mutex);
			}
		}
	}

	/**
	 * 执行生成动作
	 *
	 * @param tableName
	 * @param lockKey
	 * @param autoInceeaseNum
	 * @param digitNum
	 * @param maxDigitNum
	 * @return
	 */
	private String doGenerate(String tableName, String lockKey, Integer autoInceeaseNum, Integer digitNum, Integer maxDigitNum) {
		// digitNum must be positive. Larger values are cut to maxDigitNum, so 20 becomes 13.
		Assert.isTrue(digitNum > 0, "500", "编码位数长度参数不能小于0");
		digitNum = digitNum > maxDigitNum ? maxDigitNum : digitNum;

		String generateCodeKey = getGenerateCodeKey(tableName, lockKey);
		// A missing cache entry starts the sequence at 0, so the first code is increaseNum.
		Long maxCode = cacheService.getCache(generateCodeKey, Long.class);
		if (null == maxCode) {
			//获取生成编码最大值，默认起始编码为：0
			maxCode = 0L;
		}
		//生成编码
		Long generateCode = maxCode + autoInceeaseNum;
		// Codes must stay below 999999999, so 999999998 is the last one issued. When this fails,
		// nothing is written to the cache.
		Assert.isTrue(generateCode < DEFAULT_MAX_LIMIT_NUM, "500", "超过最大编码限制");

		//缓存最大值
		cacheService.setPersistCache(generateCodeKey, generateCode);
		return assemble(digitNum, generateCode);
	}

	/**
	 * 拼装编码
	 *
	 * @param digitNum
	 * @param generateCode
	 * @return
	 */
	protected String assemble(Integer digitNum, Long generateCode) {
		String prefix = getCodePrefix();
		String suffix = getCodeSuffix();

		//日期
		String dateStr = DateUtils.format(new Date(), "yyMMdd");
		// Zero-pads the number to digitNum. For example, 42 with 6 digits gives prefix + "250315" +
		// "000042" + suffix. Longer numbers are not truncated.
		return prefix + dateStr + String.format("%" + digitNum + "d", generateCode).replace(" ", "0") + suffix;
	}

}
