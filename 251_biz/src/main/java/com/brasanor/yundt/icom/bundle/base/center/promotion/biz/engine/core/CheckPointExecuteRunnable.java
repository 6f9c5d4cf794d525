/*
 * Runs one checkpoint execution as a task. When run, it copies each attachment entry into the
 * ServiceContext obtained on the running thread, then calls the checkpoint's execute with the
 * stored parameters, so the attachments travel with the task to the thread that runs it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 *
 * @Description 检查点执行任务，用于检查点并发
 */
class CheckPointExecuteRunnable<T extends EngineParams> implements Runnable {
    private final Checkpoint cp;
    private final T params;
    private Map<String, String> attachment;

    public CheckPointExecuteRunnable(Map<String, String> attachment, Checkpoint cp, T params) {
        this.attachment = attachment;
        this.cp = cp;
        this.params = params;
    }

    @Override
    public void run() {
        // A null or empty attachment map skips the copying.
        if (MapUtils.isNotEmpty(attachment)) {
            attachment.entrySet().stream()
                    .forEach(entry -> ServiceContext.getContext().setAttachment(entry.getKey(), entry.getValue()));

        }
        cp.execute(params);
    }
}
