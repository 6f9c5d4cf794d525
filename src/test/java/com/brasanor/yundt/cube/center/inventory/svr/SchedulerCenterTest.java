package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The scheduler center as its callers use it in-process: a task enabled through ITaskApi is fired by Quartz, its
 * message reaches the task's processor (the bean named by its business code) and the answer comes back as a run
 * record; a disabled task fires no more.
 */
@SpringBootTest(classes = App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SchedulerCenterTest {

    @Autowired
    private ITaskApi taskApi;

    @Autowired
    private JdbcTemplate jdbc;

    private int runs(Long taskId) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM sc_task_inst WHERE task_id = ? AND status = 'SUCCESS'", Integer.class, taskId);
    }

    @Test
    void anEnabledTaskFiresAndIsRecordedUntilDisabled() throws InterruptedException {
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setAppCode("yundt-centers");
        task.setBizCode("couponTemplateStockSchedule");
        task.setBizName("coupon stock");
        task.setTaskName("sc-test " + System.nanoTime());
        task.setTaskDesc("every second");
        task.setShardType("SINGLE");
        task.setScheduleExpression("* * * * * ?");
        task.setParams("");
        task.setTenantId(1290001L);
        task.setInstanceId(1290001L);
        RestResponse<Long> added = taskApi.addWithBiz(task);
        assertThat(added.getResultCode()).isEqualTo("0");
        Long id = added.getData();
        assertThat(jdbc.queryForObject("SELECT status FROM sc_task WHERE id = ?", String.class, id)).isEqualTo("NEW");

        taskApi.enableById(id, "{}");
        // runs start once the program's first heartbeat (each minute) has marked its node alive
        for (int i = 0; i < 400 && runs(id) == 0; i++) {
            Thread.sleep(200);
        }
        assertThat(runs(id)).isPositive();

        taskApi.disableById(id, "{}");
        Thread.sleep(1500);
        int stopped = runs(id);
        Thread.sleep(2000);
        assertThat(runs(id)).isEqualTo(stopped);
        taskApi.removeById(id, null);
        assertThat(jdbc.queryForObject("SELECT dr FROM sc_task WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void aTaskWithABadCronOrAnUnknownIdIsRefused() {
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setAppCode("yundt-centers");
        task.setBizCode("couponTemplateStockSchedule");
        task.setTaskName("sc-test bad " + System.nanoTime());
        task.setShardType("SINGLE");
        task.setScheduleExpression("not a cron");
        assertThatThrownBy(() -> taskApi.addWithBiz(task)).isInstanceOf(BusinessRuntimeException.class).hasMessageContaining("cron");
        assertThatThrownBy(() -> taskApi.enableById(1299999L, "{}")).isInstanceOf(BusinessRuntimeException.class);
    }
}
