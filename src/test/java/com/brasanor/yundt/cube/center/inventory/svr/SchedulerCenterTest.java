/*
 * Calls the scheduler's task, batch and relation APIs as injected beans and checks their effect in
 * the sc_task, sc_task_inst and sc_task_batch tables through JDBC. task() builds a request for one
 * business code with a unique name, status() reads a row's status and runs() counts successful run
 * records, which the timing tests poll. Firing depends on real time and on the node heartbeat, so
 * those tests wait in bounded polling loops rather than for one fixed time, and they disable the
 * task before their final checks.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskBatchApi;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskRelationApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskRelationCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskRelationQueryApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    private ITaskBatchApi taskBatchApi;

    @Autowired
    private ITaskRelationApi taskRelationApi;

    @Autowired
    private ITaskRelationQueryApi taskRelationQueryApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Names get a nanoTime suffix so repeated runs do not collide on task name. Tenant and
     * instance are fixed at 1290001 for each task this helper builds.
     */
    private TaskAndBizCreateReqDto task(String name, String shardType, String cron, String params) {
        TaskAndBizCreateReqDto task = new TaskAndBizCreateReqDto();
        task.setAppCode("yundt-centers");
        task.setBizCode("couponTemplateStockSchedule");
        task.setBizName("coupon stock");
        task.setTaskName(name + " " + System.nanoTime());
        task.setShardType(shardType);
        task.setScheduleExpression(cron);
        task.setParams(params);
        task.setTenantId(1290001L);
        task.setInstanceId(1290001L);
        return task;
    }

    /**
     * The table name is concatenated into the SQL, so callers pass only their own literal table
     * names. The id is bound as a parameter.
     */
    private String status(String table, Long id) {
        return jdbc.queryForObject("SELECT status FROM " + table + " WHERE id = ?", String.class, id);
    }

    /**
     * Only SUCCESS instances count, so runs that fail before a node is active do not make a task
     * look fired.
     */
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
        // This cron fires every second, so a run follows soon after the node is alive.
        task.setScheduleExpression("* * * * * ?");
        task.setParams("");
        task.setTenantId(1290001L);
        task.setInstanceId(1290001L);
        RestResponse<Long> added = taskApi.addWithBiz(task);
        assertThat(added.getResultCode()).isEqualTo("0");
        Long id = added.getData();
        // A newly added task stays NEW until it is enabled.
        assertThat(jdbc.queryForObject("SELECT status FROM sc_task WHERE id = ?", String.class, id)).isEqualTo("NEW");

        taskApi.enableById(id, "{}");
        // runs start once the program's first heartbeat (each minute) has marked its node alive
        for (int i = 0; i < 400 && runs(id) == 0; i++) {
            Thread.sleep(200);
        }
        assertThat(runs(id)).isPositive();

        taskApi.disableById(id, "{}");
        // The 1.5 second pause lets a run already under way finish before the count is taken. Over
        // the next 2 seconds an every-second task would add about two runs if it were still
        // enabled, so an unchanged count shows it stopped.
        Thread.sleep(1500);
        int stopped = runs(id);
        Thread.sleep(2000);
        assertThat(runs(id)).isEqualTo(stopped);
        // Removal is a soft delete: the row stays, with dr set to 1.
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
        // A cron that cannot be parsed is refused at add time with a message naming cron. 1299999
        // is expected to name no task, and enabling it is refused as well.
        assertThatThrownBy(() -> taskApi.addWithBiz(task)).isInstanceOf(BusinessRuntimeException.class).hasMessageContaining("cron");
        assertThatThrownBy(() -> taskApi.enableById(1299999L, "{}")).isInstanceOf(BusinessRuntimeException.class);
    }

    @Test
    void aTaskWhoseCronNeverFiresAgainIsNotLeftEnabled() {
        // The cron is pinned to a single past year, so it has no next firing time.
        Long id = taskApi.addWithBiz(task("sc-test past", "SINGLE", "0 0 0 1 1 ? 2000", "")).getData();
        // Enabling throws, and the status check shows the failed enable left the task NEW rather
        // than half enabled.
        assertThatThrownBy(() -> taskApi.enableById(id, "{}")).isInstanceOf(RuntimeException.class);
        assertThat(status("sc_task", id)).isEqualTo("NEW");
    }

    @Test
    void taskCodesAreNotGivenTwice() {
        TaskAndBizCreateReqDto coded = task("sc-test coded", "SINGLE", "0 0 1 * * ?", "");
        // The caller sets the code itself. The second add reuses it under a new name, so the
        // refusal comes from the code alone. The message is compared verbatim.
        coded.setTaskCode("sc" + System.nanoTime());
        Long first = taskApi.addWithBiz(coded).getData();
        Long appBizId = jdbc.queryForObject("SELECT app_biz_id FROM sc_task WHERE id = ?", Long.class, first);
        coded.setTaskName("sc-test coded again " + System.nanoTime());
        assertThatThrownBy(() -> taskApi.addWithBiz(coded)).isInstanceOf(BusinessRuntimeException.class).hasMessageContaining("编码重复");

        // TaskCreateReqDto adds to the app business row read above and sets no task code, so the
        // codes for a, b and c come from the service.
        TaskCreateReqDto plain = new TaskCreateReqDto();
        plain.setAppBizId(appBizId);
        plain.setShardType("SINGLE");
        plain.setScheduleExpression("0 0 1 * * ?");
        plain.setTenantId(1290001L);
        plain.setInstanceId(1290001L);
        plain.setTaskName("sc-test plain a " + System.nanoTime());
        Long a = taskApi.add(plain).getData();
        plain.setTaskName("sc-test plain b " + System.nanoTime());
        taskApi.add(plain);
        // Removing a between the second and third add makes c the third task added but only the
        // second live one in this business. The final check therefore covers codes handed out
        // after a delete.
        taskApi.removeById(a, null);
        plain.setTaskName("sc-test plain c " + System.nanoTime());
        taskApi.add(plain);
        // COUNT(*) minus COUNT(DISTINCT task_code) over live coded rows is the number of repeated
        // codes, so zero means no code is held twice.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) - COUNT(DISTINCT task_code) FROM sc_task WHERE app_biz_id = ? AND dr = 0 AND task_code IS NOT NULL",
                Integer.class, appBizId)).isZero();
    }

    @Test
    void aBatchWithoutTasksIsNotLeftEnabled() {
        TaskBatchCreateReqDto batch = new TaskBatchCreateReqDto();
        batch.setTaskBatchName("sc-test batch");
        batch.setTaskBatchCode("sc-test-" + System.nanoTime());
        // The batch is added with no relations, so enabling it is refused and its status stays
        // NEW.
        Long id = taskBatchApi.addTaskBatch(batch).getData();
        assertThatThrownBy(() -> taskBatchApi.enableById(id)).isInstanceOf(BusinessRuntimeException.class);
        assertThat(status("sc_task_batch", id)).isEqualTo("NEW");
    }

    @Test
    void aBatchOfElevenStepsReadsBack() {
        TaskBatchCreateReqDto batch = new TaskBatchCreateReqDto();
        batch.setTaskBatchName("sc-test long batch");
        batch.setTaskBatchCode("sc-test-" + System.nanoTime());
        Long batchId = taskBatchApi.addTaskBatch(batch).getData();
        List<TaskRelationCreateReqDto> steps = new ArrayList<>();
        // Each of the 11 steps holds one freshly added task. Reading the batch back must return
        // all 11 relations.
        for (int i = 0; i < 11; i++) {
            TaskRelationCreateReqDto step = new TaskRelationCreateReqDto();
            step.setTaskIdList(Collections.singletonList(taskApi.addWithBiz(task("sc-test step " + i, "SINGLE", "0 0 1 * * ?", "")).getData()));
            steps.add(step);
        }
        taskRelationApi.addTaskRelation(batchId, steps);
        assertThat(taskRelationQueryApi.queryByTaskBatchId(batchId).getData().getTaskRelationList()).hasSize(11);
    }

    @Test
    void aServerTaskWhoseParamsGiveNoShardFailsItsRun() throws InterruptedException {
        // A SERVER task whose params are a single comma, which this test expects to yield no
        // shard. It fires every second.
        Long id = taskApi.addWithBiz(task("sc-test commas", "SERVER", "* * * * * ?", ",")).getData();
        taskApi.enableById(id, "{}");
        // runs before the first heartbeat stop for want of an active node; the first later run is looked at once
        // a run two seconds younger shows it settled
        String first = "SELECT MIN(a.id) FROM sc_task_inst a WHERE a.task_id = ? AND (a.fail_reason IS NULL OR a.fail_reason NOT LIKE '%活跃节点%')"
                + " AND EXISTS (SELECT 1 FROM sc_task_inst b WHERE b.task_id = a.task_id AND b.create_time >= a.create_time + INTERVAL 2 SECOND)";
        // Polls up to 500 times at 200 ms, 100 seconds in all, until the query finds a run that
        // qualifies.
        for (int i = 0; i < 500 && jdbc.queryForObject(first, Long.class, id) == null; i++) {
            Thread.sleep(200);
        }
        // The task is disabled before the check so it stops adding rows. The run the query picks
        // must have status EXCP.
        taskApi.disableById(id, "{}");
        assertThat(status("sc_task_inst", jdbc.queryForObject(first, Long.class, id))).isEqualTo("EXCP");
    }
}
