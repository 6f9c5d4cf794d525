/*
 * Wraps MyBatis-Plus and PageHelper calls for entities that extend BaseEo, and always writes 0
 * into the dr field before querying. Query wrappers are built from the entity itself, so its
 * non-null fields become the conditions. checkUnique counts matching rows, leaving out the
 * entity's own id, and the overloads turn a duplicate into a thrown error. The two selectPage
 * methods default the paging arguments, then convert the entity rows into VOs, one through the DAS
 * page call and one through a mapper page call. setCommonInfo fills in missing dr, tenant and
 * instance values from the current ServiceContext.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.IExceptionCode;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * mybatis plus Utils
 */
public class MybatisPlusUtils {

    /**
     * The value every helper here writes into the dr field, both on query templates and on
     * defaults.
     */
    private static final Integer DR_0 = 0;

    /**
     * 创建非删除查询
     *
     * @param dto         要转换的dto
     * @param eoClass
     * @param <DTO>       继承fw的BaseVo
     * @param <EO>        继承于fw的BaseEo
     * @return
     */
    public static<DTO extends BaseVo, EO extends BaseEo> LambdaQueryWrapper<EO> newLambdaQueryWrapper(DTO dto, Class<EO> eoClass) {

        // When instantiation throws, eo stays null; dto2Eo then receives null and the one-argument
        // overload skips setDr.
        EO eo = null;
        try {
            eo = eoClass.newInstance();
        } catch (Exception e) {
        }
        DtoHelper.dto2Eo(dto, eo);
        return newLambdaQueryWrapper(eo);
    }

    /**
     * 创建非删除查询
     *
     * @param eo
     * @param <EO>
     * @return
     */
    public static <EO extends BaseEo> LambdaQueryWrapper<EO> newLambdaQueryWrapper(EO eo){

        if(Objects.nonNull(eo)) {
            eo.setDr(DR_0);
        }
        // The entity is handed to the wrapper, so its non-null properties act as query conditions.
        return Wrappers.lambdaQuery(eo);
    }

    /**
     * 检查唯一性
     *
     * @param das
     * @param eo
     * @param <DAS>
     * @param <EO>
     * @return
     */
    public static<DAS extends ComBaseDas, EO extends BaseEo> boolean checkUnique(DAS das, EO eo) {
        // Mutates the caller's entity: dr is forced to 0 here and the id is cleared below.
        eo.setDr(DR_0);

        LambdaQueryWrapper<EO> queryWrapper = newLambdaQueryWrapper(eo);

        // 如果主键id不为空
        if(Objects.nonNull(eo.getId())) {
            // Excludes the entity's own row and then nulls its id, so the id is used only in the
            // not-equal clause; this lets an update pass when the sole match is the record being
            // edited.
            queryWrapper.ne(EO::getId, eo.getId());
            eo.setId(null);
        }

        Integer count = das.getMapper().selectCount(queryWrapper);
        // Unique when the count is null or at most 0; a count of 1 or more returns false.
        return !Objects.nonNull(count) || count <= 0;
    }

    public static<DAS extends ComBaseDas, EO extends BaseEo> void checkUnique(DAS das, EO eo, IExceptionCode exp) {
        if (!checkUnique(das, eo)) {
            BizExceptionHelper.throwBizException(exp);
        }
    }

    public static<DAS extends ComBaseDas, EO extends BaseEo> void checkUnique(DAS das, EO eo, String code, String msg) {
        if (!checkUnique(das, eo)) {
            BizExceptionHelper.throwBizException(code, msg);
        }
    }


    public static<DAS extends ComBaseDas, EO extends BaseEo> void checkUnique(DAS das, EO eo, BizException bizException) {
        if (!checkUnique(das, eo)) {
            if (Objects.isNull(bizException)) {
                // A null bizException falls back to the fixed code "20001"; otherwise its code and
                // message are rethrown through the helper.
                BizExceptionHelper.throwBizException("20001", "非唯一性");
            }
            BizExceptionHelper.throwBizException(bizException.getCode(), bizException.getMessage());
        }
    }

    /**
     * 分页查询
     *
     * @param das
     * @param eo
     * @param voClass
     * @param pageNum
     * @param pageSize
     * @param <DAS>
     * @param <EO>
     * @param <VO>
     * @return
     */
    public static <DAS extends ComBaseDas, EO extends BaseEo, VO extends BaseVo>
       PageInfo<VO> selectPage(DAS das, EO eo, Class<VO> voClass, Integer pageNum, Integer pageSize) {

        // A null or non-positive page number becomes 1 and such a page size becomes 10; e.g. (0,
        // -5) queries page 1 with 10 rows.
        pageNum = (Objects.isNull(pageNum) || pageNum <= 0) ? 1 : pageNum;
        pageSize = (Objects.isNull(pageSize) || pageSize <= 0) ? 10 : pageSize;

        PageInfo pageInfo = das.selectPage(eo, pageNum, pageSize);
        List<VO> list = new ArrayList<>(pageInfo.getList().size());

        // Converts the entity rows into VOs, then swaps them into the same PageInfo, so its paging
        // totals are kept.
        DtoHelper.eoList2DtoList(pageInfo.getList(), list, voClass);

        pageInfo.setList(list);
        return pageInfo;

    }

    public static <DAS extends ComBaseDas, EO extends BaseEo, VO extends BaseVo>
    PageInfo<VO> selectPage(DAS das, Wrapper<EO> queryWrapper, Class<VO> voClass, Integer pageNum, Integer pageSize) {

        pageNum = (Objects.isNull(pageNum) || pageNum <= 0) ? 1 : pageNum;
        pageSize = (Objects.isNull(pageSize) || pageSize <= 0) ? 10 : pageSize;

        // The Page object is one-based here, taking the defaulted pageNum and pageSize.
        IPage<EO> page = das.getMapper().selectPage(new Page<EO>(pageNum, pageSize), queryWrapper);

        List<EO> records = page.getRecords();
        List<VO> list = new ArrayList<>(records.size());

        DtoHelper.eoList2DtoList(records, list, voClass);

        PageInfo<VO> pageInfo = new PageInfo<>(list);

        // Copies the paging metadata from the MyBatis-Plus page onto PageInfo, skipping "list" and
        // "navigatepageNums" so the converted VO list is not replaced.
        CubeBeanUtils.copyProperties(pageInfo, page, "list", "navigatepageNums");

        return pageInfo;

    }

    /**
     * Sets only the fields that are null, so values the caller has already set are kept.
     */
    public static <EO extends BaseEo> void setCommonInfo(EO eo) {

        if (Objects.isNull(eo.getDr())) {
            eo.setDr(DR_0);
        }
        if (Objects.isNull(eo.getTenantId())) {
            eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        if (Objects.isNull(eo.getInstanceId())) {
            eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }
    }
}
