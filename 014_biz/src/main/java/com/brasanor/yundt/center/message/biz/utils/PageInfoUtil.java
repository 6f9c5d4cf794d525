package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public class PageInfoUtil {

    public static <T>PageInfo<T> doPage(List<T> targetList, Integer targetPageNum, Integer targetPageSize){
        return pageInfoTool(targetList,targetPageNum,targetPageSize);
    }

    /**
     * 构造分页PageInfo<T>工具方法
     * @param targetList 给定需要构造分页实体List<T>
     * @param targetPageNum 目标页号(必须大于0)
     * @param targetPageSize 分页大小(必须大于0)
     * @param <T> 构造该分页中元素的具体类
     * @return PageInfo<T>  分页实体对象
     */
    private static<T> PageInfo<T> pageInfoTool(List<T> targetList,Integer targetPageNum,Integer targetPageSize) {
        PageInfo<T> resultPageInfo = new PageInfo<>(targetList); //传入需要分页的集合
        Integer start,end,totalPages,totalRecord,pageSize,size,number;
        totalPages=0;
        //获取总件数
        totalRecord=targetList.size();
        //传入当前页大小
        pageSize=size=targetPageSize;
        //传入目标页号
        number=targetPageNum;
        resultPageInfo.setTotal(totalRecord);//总件数
        resultPageInfo.setPageSize(size);//页大小
        resultPageInfo.setPageNum(number);//页号
        resultPageInfo.setSize(Math.max(0, Math.min(pageSize, totalRecord - (number - 1) * pageSize)));
        //设置分页对象的总页数
        if(totalRecord%pageSize==0){
            totalPages=totalRecord/pageSize;
        }else{
            totalPages=totalRecord/pageSize+1;
        }
        resultPageInfo.setPages(totalPages);
        //判断是否存在上页
        if (number==1) {
            resultPageInfo.setHasPreviousPage(false);
            resultPageInfo.setPrePage(0);
            resultPageInfo.setIsFirstPage(true);
            start=0;
        }else{
            start=resultPageInfo.getPageSize()*(resultPageInfo.getPageNum()-1);
            resultPageInfo.setHasPreviousPage(true);
            resultPageInfo.setPrePage(number-1);
            resultPageInfo.setIsFirstPage(false);
        }
        //设置分页对象的起始行
        resultPageInfo.setStartRow((number-1)*pageSize);
        //判断是否存在下页
        if(start+resultPageInfo.getPageSize()>=resultPageInfo.getTotal()){
            end=totalRecord;
            resultPageInfo.setHasNextPage(false);
            resultPageInfo.setIsLastPage(true);
            resultPageInfo.setEndRow(totalRecord);
        }else{
            end=start+resultPageInfo.getPageSize();
            resultPageInfo.setHasNextPage(true);
            resultPageInfo.setNextPage(number+1);
            resultPageInfo.setIsLastPage(false);
            resultPageInfo.setEndRow(number*pageSize);
        }
        // 分页实体类中的List<T>重新赋值
        if(start<end&&end<=totalRecord) {
            resultPageInfo.setList(targetList.subList(start,end));
        } else {
            resultPageInfo.setList(new ArrayList<>());
        }
        //设置起始记录
        if(resultPageInfo.getSize()==0){
            resultPageInfo.setStartRow(0);
            resultPageInfo.setEndRow(0);
        }else {
            resultPageInfo.setStartRow(resultPageInfo.getStartRow()+1);
            resultPageInfo.setEndRow(resultPageInfo.getStartRow() -1 + resultPageInfo.getSize());
        }
        //计算导航页
        resultPageInfo.setPages(totalPages);
        resultPageInfo.setNavigateLastPage(totalPages>number?number+1:totalPages);
        return resultPageInfo;
    }

    public static <T,E> PageInfo<T> convert(PageInfo<E> target, Function<E,T> convertFn) {
        if(target == null){
            return null;
        }
        List<T> ts = Optional.ofNullable(target.getList()).orElseGet(ArrayList::new)
                .stream().map(convertFn).collect(Collectors.toList());
        PageInfo<T> info = new PageInfo<T>();
        CubeBeanUtils.copyProperties(info,target,new String[]{"list","navigatepageNums"});
        info.setList(ts);
        return info;
    }
}
