/*
 * Exposes channel inventory preempt, release, update and supply operations over HTTP and forwards
 * each call unchanged to the project-specific implementation picked by bean name. Most write
 * endpoints wrap the forward in a distributed lock keyed by the request's source number under one
 * shared namespace, so concurrent requests for the same source number run one at a time.
 * Batch-style endpoints gather every source number, acquire the locks through lockAll in sorted
 * order and release them through unlockAll in reverse. Spring Retry wraps most endpoints, so a
 * WarehouseAbleException reruns the whole method, including taking the locks again.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryReleasePreemptOperateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInventoryLogRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptAndOutDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.UpdatePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDto;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/csChannelInventoryExposed")
public class ChannelInventoryExposedRest implements IChannelInventoryExposedApi {

    /**
     * The bean is chosen by the ralrorix.dg.base.project property, so each project supplies its own
     * implementation under the name "<project>_ChannelInventoryExposedApi".
     */
    @Resource(name = "${ralrorix.dg.base.project}_ChannelInventoryExposedApi")
    IChannelInventoryExposedApi channelInventoryExposedApi;

    /**
     * Provides both acquiring and releasing of locks; the Mutex returned by lock is what must
     * later be handed back to unlock.
     */
    @Autowired
    ILockService lockService;

    /**
     * Namespace passed as the first argument to every lock call in this class, so all endpoints
     * here contend on the same key space, and a preempt and a release for the same source number
     * block each other.
     */
    final String shareKey = "SHARE_KEY_INVENTORY";

    /**
     * Up to 10 attempts in total on WarehouseAbleException, waiting about 500 ms first and growing
     * with random jitter by up to 1.2 times per attempt, never over 6000 ms. The finally block has
     * already unlocked before the exception leaves the method, so each retry acquires the lock
     * afresh instead of holding it through the back-off. Retry applies only when the call goes
     * through the Spring proxy.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> preemptInventory(@Validated @RequestBody CsInventoryOperateReqDto inventoryOperateReqDto) {
        String lockKey = inventoryOperateReqDto.getSourceNo();
        // Every lock call in this class passes the same 30, 35 and TimeUnit.SECONDS, including the
        // one in lockAll, so changing the values for one endpoint makes it differ from the rest.
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.preemptInventory(inventoryOperateReqDto);
        }finally {
            // A null Mutex is skipped rather than passed to unlock, and the unlock runs whether
            // the delegate returns or throws.
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    /**
     * Same retry policy and single-lock pattern as preemptInventory, keyed by the release
     * request's source number.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> releaseInventoryByPreemption(@Validated @RequestBody CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto) {
        String lockKey = releasePreemptOperateReqDto.getSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    /**
     * Shares the lock namespace with preemptInventory, so a release cannot interleave with a
     * preempt that carries the same source number.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> releasePreempt(@Validated @RequestBody ReleasePreemptDto releasePreemptParam) {
        String lockKey = releasePreemptParam.getSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.releasePreempt(releasePreemptParam);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    /**
     * Same retry and lock pattern as the single-order calls, but one lock is taken for each source
     * number in the batch.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> batchInventoryByPreemption(List<CsInventoryOperateReqDto> inventoryOperateReqDtos) {
        // Duplicates are dropped and the rest sorted, so any ordering of the same source numbers
        // takes the locks in the same order. For example, ["B","A","B"] locks "A" then "B".
        List<String> lockKeys = inventoryOperateReqDtos.stream().map(CsInventoryOperateReqDto::getSourceNo).distinct().sorted().collect(Collectors.toList());
        // If any acquisition fails, lockAll has already released the ones it took, so the try
        // block is entered only with every key held; an empty request list yields no locks and the
        // delegate runs without any.
        List<Mutex> locks = lockAll(lockKeys);
        try {
            return channelInventoryExposedApi.batchInventoryByPreemption(inventoryOperateReqDtos);
        }finally {
            // Releases in reverse of acquisition: for keys ["A","B"], "B" is unlocked first, then
            // "A".
            unlockAll(locks);
        }
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> updatePreempt(@Validated @RequestBody UpdatePreemptDto updatePreemptParam) {
        // The keys are the source numbers in preemptParamList, using the same distinct, sorted
        // rule as the batch endpoints, with one lock per source number.
        List<String> lockKeys = updatePreemptParam.getPreemptParamList().stream().map(OperationDto::getSourceNo).distinct().sorted().collect(Collectors.toList());
        List<Mutex> locks = lockAll(lockKeys);
        try {
            return channelInventoryExposedApi.updatePreempt(updatePreemptParam);
        }finally {
            unlockAll(locks);
        }
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> updateInventoryByPreemption(@Validated @RequestBody List<CsInventoryOperateReqDto> inventoryOperateReqDtos) {
        // Same distinct, sorted key rule as batchInventoryByPreemption, so three entries that all
        // carry source number "X" take a single lock.
        List<String> lockKeys = inventoryOperateReqDtos.stream().map(CsInventoryOperateReqDto::getSourceNo).distinct().sorted().collect(Collectors.toList());
        List<Mutex> locks = lockAll(lockKeys);
        try {
            return channelInventoryExposedApi.updateInventoryByPreemption(inventoryOperateReqDtos);
        }finally {
            unlockAll(locks);
        }
    }

    /**
     * Takes one lock per key in list order and returns them in that order, so unlockAll can walk
     * them backwards. Because callers pass a sorted, duplicate-free list, two overlapping batches
     * request shared keys in the same order and neither can hold a key the other is waiting for.
     */
    private List<Mutex> lockAll(List<String> lockKeys) {
        List<Mutex> locks = new ArrayList<>();
        try {
            for (String lockKey : lockKeys) {
                locks.add(lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS));
            }
        } catch (RuntimeException e) {
            // Only RuntimeExceptions reach this cleanup: the partially filled list is released in
            // reverse and the same exception is rethrown, so a failure on the third of five keys
            // frees the first two.
            unlockAll(locks);
            throw e;
        }
        return locks;
    }

    private void unlockAll(List<Mutex> locks) {
        // Walks from the last element down so locks come off in reverse of acquisition; null
        // entries are skipped.
        for (int i = locks.size() - 1; i >= 0; i--) {
            Optional.ofNullable(locks.get(i)).ifPresent(lockService::unlock);
        }
    }

    /**
     * Retried like the locking endpoints but takes no lock; the path variable and body list are
     * forwarded as they arrive.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> supplyByChannelWarehouseCode(@PathVariable("channelWarehouseCode") String channelWarehouseCode, @RequestBody List<String> cargoCodes) {
        return channelInventoryExposedApi.supplyByChannelWarehouseCode(channelWarehouseCode,cargoCodes);
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> releasePreemptAndOut(@Validated @RequestBody ReleasePreemptAndOutDto param) {
        String lockKey = param.getSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.releasePreemptAndOut(param);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> displacePreempt(@Validated @RequestBody DisplacePreemptDto param) {
        // Keyed by getDisplaceSourceNo rather than getSourceNo, so it contends with the other
        // endpoints only when the displaced source number equals their source number.
        String lockKey = param.getDisplaceSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.displacePreempt(param);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> preempt(@Validated @RequestBody PreemptDto param) {
        String lockKey = param.getSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.preempt(param);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    /**
     * Uses the same lock key and retry policy as preempt; only the delegate method differs.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class, maxAttempts = 10, backoff = @Backoff(delay = 500, maxDelay = 6000, random = true, multiplier = 1.2))
    public RestResponse<Void> preemptVirtual(@Validated @RequestBody PreemptDto param) {
        String lockKey = param.getSourceNo();
        Mutex lock = lockService.lock(shareKey, lockKey, 30, 35, TimeUnit.SECONDS);
        try {
            return channelInventoryExposedApi.preemptVirtual(param);
        }finally {
            Optional.ofNullable(lock).ifPresent(lockService::unlock);
        }
    }

    /**
     * Neither retried nor locked; the log list goes straight to the delegate.
     */
    @Override
    public RestResponse<Void> supplyByLogicLogs(@RequestBody List<CsInventoryLogRespDto> logs) {
        return channelInventoryExposedApi.supplyByLogicLogs(logs);
    }

}
