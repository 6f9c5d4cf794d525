/*
 * Analyses how users of an activity passed its share links on to each other, then stores a scored
 * person row for each member of the largest sharing groups. analysisActivity pages the share link
 * records into a directed graph, with an edge from the previous sharer's open id to the sharer's
 * own. It splits that graph into groups with getGroup, scores each vertex with betweenness on the
 * whole graph and closeness inside its group, and inserts ActivityShareLinkPersonEo rows.
 * listActivityGroup, pageActivityPerson and listActivityGroupPerson read those stored person rows
 * together with the share link table.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkGroupDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkPersonDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityShareLinkAnalysisService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityShareLinkDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityShareLinkPersonDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkPersonEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityShareLinkEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityShareLinkPersonEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jgrapht.Graph;
import org.jgrapht.alg.scoring.BetweennessCentrality;
import org.jgrapht.alg.scoring.ClosenessCentrality;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.graph.DefaultUndirectedGraph;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ActivityShareLinkAnalysisServiceImpl implements IActivityShareLinkAnalysisService {
    private static final Logger logger = LoggerFactory.getLogger(ActivityShareLinkAnalysisServiceImpl.class);

    @Resource
    private ActivityShareLinkDas activityShareLinkDas;
    @Resource
    private ActivityShareLinkPersonDas activityShareLinkPersonDas;

    @Override
    public void analysisActivity(Long actId) {
        // 构建有向图，分组
        Graph<String, DefaultEdge> directedGraph =
                buildGraph(actId, new DefaultDirectedGraph<>(DefaultEdge.class));
        // groupMap is keyed by the open id of each group's head vertex and holds at most ten
        // undirected subgraphs. When no group has two or more vertices, nothing is written.
        Map<String, Graph<String, DefaultEdge>> groupMap = getGroup(directedGraph);
        if (CollectionUtils.isEmpty(groupMap.keySet())) {
            return;
        }

        // 计算中转分
        BetweennessCentrality<String, DefaultEdge> betweenCentrality = new BetweennessCentrality(directedGraph, true);
        Map<String, Double> betweenScoreMap = betweenCentrality.getScores();

        // 计算中心分
        Map<String, Map<String, Double>> closenessScoreMap = new HashMap<>(10);
        // Closeness scores are kept per group key, because one open id can belong to several
        // groups and has a different closeness in each.
        groupMap.keySet().forEach(key -> {
            Graph<String, DefaultEdge> graph = groupMap.get(key);
            ClosenessCentrality<String, DefaultEdge> closenessCentrality = new ClosenessCentrality<>(graph);
            closenessScoreMap.put(key, closenessCentrality.getScores());
        });

        // 统计点数据，并保留分组点集合
        for (String key : groupMap.keySet()) {
            Set<String> group = groupMap.get(key).vertexSet();

            // 取出所有点的相关信息，存在map中
            ActivityShareLinkEo selectEo = ActivityShareLinkEo.newInstance();
            // Loads the share link rows of this group's members for this activity and indexes them
            // by open id. toMap throws IllegalStateException if two rows share an open id.
            selectEo.setSqlFilters(Arrays.asList(
                    SqlFilter.in("wechat_open_id", group),
                    SqlFilter.eq("act_id", actId)
            ));
            List<ActivityShareLinkEo> linkList = activityShareLinkDas.select(selectEo);
            Map<String, ActivityShareLinkEo> linkMap = linkList.stream().collect(Collectors.toMap(
                    StdActivityShareLinkEo::getWechatOpenId, link -> link));

            // 填充一行新数据
            group.forEach(wechatId -> {
                ActivityShareLinkEo link = linkMap.get(wechatId);
                // A member is written only if both it and the group head have a share link row,
                // because the head's oneId, parsed as a Long, becomes groupPersonId. A member of
                // several groups gets one row per group.
                if (link != null && linkMap.containsKey(key)) {
                    ActivityShareLinkPersonEo eo = ActivityShareLinkPersonEo.newInstance();
                    eo.setActId(actId);
                    eo.setWechatOpenId(wechatId);
                    // The key vertex is always in its own group, so its row, when present, comes
                    // from the same lookup.
                    ActivityShareLinkEo groupPersonEo = linkMap.get(key);
                    eo.setGroupPersonId(Long.valueOf(groupPersonEo.getOneId()));
                    eo.setSharePv(link.getSharePv());
                    eo.setShareUv(link.getShareUv());
                    eo.setWechatNickName(link.getWechatNickName());
                    eo.setCenterScore(closenessScoreMap.get(key).get(wechatId));
                    eo.setSpreadScore(betweenScoreMap.get(wechatId));
                    // 计算综合评分
                    eo.setTotalScore(getTotalScore(eo));
                    activityShareLinkPersonDas.insert(eo);
                }
            });
        }
    }

    /**
     * Maps each share count into [0,1) with 1 - 1/n, so each extra share adds less: uv 4 gives
     * 0.75, uv 1 gives 0, and a count of 0 scores 0. The total adds both count scores to the
     * centre and spread scores; for example uv 4, pv 2, centre 0.5 and spread 0.1 give
     * 0.75+0.5+0.5+0.1 = 1.85.
     */
    private Double getTotalScore(ActivityShareLinkPersonEo eo) {
        double uvScore;
        double pvScore;
        if (eo.getShareUv() == 0) {
            uvScore = eo.getShareUv();
        } else {
            uvScore = 1 - (double) 1 / eo.getShareUv();
        }
        if (eo.getSharePv() == 0) {
            pvScore = eo.getSharePv();
        } else {
            pvScore = 1 - (double) 1 / eo.getSharePv();
        }
        // uv分 + pv分 + 中心分 + 中转分
        return uvScore + pvScore + eo.getCenterScore() + eo.getSpreadScore();
    }

    /**
     * Works on integer indexes into vertexList. groupList[i] is the set of indexes grouped under
     * vertex i, vertexPointList[i] is that vertex's prestige, and targetVertexList[i] lists the
     * targets it may follow.
     */
    private Map<String, Graph<String, DefaultEdge>> getGroup(Graph<String, DefaultEdge> directedGraph) {
        // 分析有向图，获取分组
        List<String> vertexList = new ArrayList<>(Objects.requireNonNull(directedGraph).vertexSet());
        Map<String, Integer> vertexIndexMap = new HashMap<>(vertexList.size());
        // 初始化分组，将每个点自己放到自己的分组
        List<Set<Integer>> groupList = new ArrayList<>(vertexList.size());
        for (int i = 0; i < vertexList.size(); i++) {
            String vertex = vertexList.get(i);
            vertexIndexMap.put(vertex, i);
            Set<Integer> vertexSet = new HashSet<>();
            vertexSet.add(i);
            groupList.add(vertexSet);
        }

        // 构建点的数据结构，方便算法进行计算
        // 一维数组来保存每个顶点的威望值
        List<Double> vertexPointList = new ArrayList<>(vertexList.size());
        for (int i = 0; i < vertexList.size(); i++) {
            vertexPointList.add(0D);
        }
        // 点对应的目标点列表
        List<List<Integer>> targetVertexList = new ArrayList<>(vertexList.size());
        for (int i = 0; i < vertexList.size(); i++) {
            targetVertexList.add(new ArrayList<>());
        }
        vertexList.forEach(vertex -> {
            Integer index = vertexIndexMap.get(vertex);
            // 以顶点的出度作为初始威望值
            vertexPointList.set(index, (double) directedGraph.outDegreeOf(vertex));

            // 保存每个顶点相连边的目标点集合
            Set<DefaultEdge> edgeSet = directedGraph.edgesOf(vertex);
            List<Integer> targetVertexSet = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(edgeSet)) {
                targetVertexSet.addAll(edgeSet.stream().map(edge ->
                        vertexIndexMap.get(directedGraph.getEdgeTarget(edge))).collect(Collectors.toSet()));
            }
            targetVertexList.set(index, targetVertexSet);

            // Every group starts with its head plus all of that head's targets.
            groupList.get(index).addAll(new HashSet<>(targetVertexSet));
        });

        // 开始进行分组
        boolean flag;
        do {
            flag = false;
            // 找到威望最大的目标顶点，在多次循环中，同一次循环记录只有一条
            for (int i = 0; i < targetVertexList.size(); i++) {
                Double point = vertexPointList.get(i);
                List<Integer> outDegreeList = targetVertexList.get(i);
                if (!CollectionUtils.isEmpty(outDegreeList)) {
                    TreeMap<Double, Integer> outDegreePointMap = new TreeMap<>();
                    // 保存威望值对应的目标点
                    outDegreeList.forEach(outDegree -> outDegreePointMap.put(vertexPointList.get(outDegree), outDegree));

                    // 序列中最后一项就是本次循环中认为的威望最高的节点
                    Map.Entry<Double, Integer> firstEntry = outDegreePointMap.lastEntry();
                    if (firstEntry.getKey() <= point) {
                        continue;
                    } else {
                        // 在将结果存入下标为节点编号的分组集合中
                        groupList.get(firstEntry.getValue()).add(i);
                        vertexPointList.set(i, (point + firstEntry.getKey()) / 2);
                        flag = true;
                    }
                }
            }
        } while (flag);

        // 获取分组，并过滤掉只有自己的分组
        HashMap<Integer, Integer> groupSizeMap = new HashMap<>(16);
        for (int i = 0; i < groupList.size(); i++) {
            Set<Integer> groupSet = groupList.get(i);
            // Groups holding only their head are dropped.
            if (groupSet.size() > 1) {
                groupSizeMap.put(i, groupSet.size());
            }
        }

        // 按人数排序，取前10
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(groupSizeMap.entrySet());
        // Sorts by group size, largest first, and keeps at most ten groups. The sort is stable, so
        // equal sizes keep the HashMap iteration order.
        list.sort((o1, o2) -> o2.getValue() - o1.getValue());
        list = list.subList(0, list.size() > 10 ? 10 : list.size());

        // 基于保留组建立子图
        Map<String, Graph<String, DefaultEdge>> result = new HashMap<>(10);
        for (Map.Entry<Integer, Integer> i : list) {
            String key = vertexList.get(i.getKey());
            // Each kept group becomes an undirected subgraph holding its members and only those
            // sharing edges whose source and target are both members. The subgraph reuses the
            // directed graph's edge objects.
            Graph<String, DefaultEdge> graph = new DefaultUndirectedGraph<>(DefaultEdge.class);
            Set<Integer> group = groupList.get(i.getKey());
            group.forEach(vertexIndex -> {
                graph.addVertex(vertexList.get(vertexIndex));
            });
            // 如果两点间有边，在无向图中添加边
            graph.vertexSet().forEach(vertex -> {
                Set<DefaultEdge> edgeSet = directedGraph.outgoingEdgesOf(vertex);
                if (CollectionUtils.isNotEmpty(edgeSet))
                    for (DefaultEdge edge : edgeSet) {
                        String target = directedGraph.getEdgeTarget(edge);
                        if (graph.containsVertex(target)) {
                            graph.addEdge(directedGraph.getEdgeSource(edge), target, edge);
                        }
                    }
            });

            result.put(key, graph);
        }

        return result;
    }

    /**
     * Reads the activity's share link rows in pages of 10000, passing the id of each page's last
     * row as startId for the next page, until an empty page comes back. Blank open ids are never
     * added as vertices, and an edge from lstWechatOpenId to wechatOpenId is added only when both
     * are present. With the DefaultDirectedGraph that analysisActivity passes in, a repeated pair
     * adds no second edge.
     */
    private <T extends Graph<String, DefaultEdge>> T buildGraph(Long actId, T graph) {
        Long startId = 0L;
        List<ActivityShareLinkEo> activityShareLinkEoList;
        Set<String> vertexSet = new HashSet<>();
        do {
            // 分页查询活动下所有分享链
            activityShareLinkEoList = activityShareLinkDas.listActivityShareLink(actId, startId, 10000);
            if (!CollectionUtils.isEmpty(activityShareLinkEoList)) {
                activityShareLinkEoList.forEach(activityShareLink -> {
                    String lstWechatOpenId = activityShareLink.getLstWechatOpenId();
                    String wechatOpenId = activityShareLink.getWechatOpenId();
                    if (!vertexSet.contains(lstWechatOpenId) && StringUtils.isNotBlank(lstWechatOpenId)) {
                        vertexSet.add(lstWechatOpenId);
                        graph.addVertex(lstWechatOpenId);
                    }
                    if (!vertexSet.contains(wechatOpenId) && (!StringUtils.isBlank(wechatOpenId))) {
                        vertexSet.add(wechatOpenId);
                        graph.addVertex(wechatOpenId);
                    }
                    if (StringUtils.isNotBlank(lstWechatOpenId) && StringUtils.isNotBlank(wechatOpenId)) {
                        graph.addEdge(lstWechatOpenId, wechatOpenId);
                    }
                });
                startId = activityShareLinkEoList.get(activityShareLinkEoList.size() - 1).getId();
            }
        } while (CollectionUtils.isNotEmpty(activityShareLinkEoList));
        return graph;
    }

    @Override
    public List<ActivityShareLinkGroupDto> listActivityGroup(Long actId) {
        // Each stored group row carries group_person_id and count. The ids are matched against the
        // one_id of the activity's share link rows to find each group head's nickname.
        List<Map<String, Object>> list = activityShareLinkPersonDas.listActivityGroup(actId);
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        List<String> groupPersonIdList = list.stream().map(m -> String.valueOf(m.get("group_person_id"))).collect(Collectors.toList());
        ActivityShareLinkEo eo = ActivityShareLinkEo.newInstance();
        eo.setSqlFilters(Arrays.asList(
                SqlFilter.eq("act_id", actId),
                SqlFilter.in("one_id", groupPersonIdList)));
        List<ActivityShareLinkEo> groupPersonList = activityShareLinkDas.select(eo);
        if (CollectionUtils.isEmpty(groupPersonList)) {
            return Collections.emptyList();
        }
        // toMap rejects duplicate one_id values; a null nickname becomes an empty name.
        Map<String, String> groupPersonNameMap = groupPersonList.stream().collect(Collectors.toMap(StdActivityShareLinkEo::getOneId,
                link -> StringUtils.defaultString(link.getWechatNickName())));
        List<ActivityShareLinkGroupDto> resultList = new ArrayList<>();
        // Output follows the order of the grouped rows. A group whose head has no matching share
        // link row gets a null name.
        list.forEach(m -> {
            ActivityShareLinkGroupDto dto = new ActivityShareLinkGroupDto();
            Long groupPersonId = Long.valueOf(m.get("group_person_id").toString());
            dto.setName(groupPersonNameMap.get(String.valueOf(groupPersonId)));
            dto.setGroupPersonId(groupPersonId);
            dto.setCount(Integer.valueOf(m.get("count").toString()));
            resultList.add(dto);
        });
        return resultList;
    }

    /**
     * ActivityPersonQueryDto.orderBy indexes this list of sort columns: 0 is share_uv, 1 is
     * spread_score, 2 is center_score. Any other value makes get throw IndexOutOfBoundsException.
     */
    public static List<String> orderByList = new ArrayList<>();

    static {
        // 分享uv
        orderByList.add("share_uv");
        // 传播分
        orderByList.add("spread_score");
        // 中心分
        orderByList.add("center_score");
    }

    @Override
    public PageInfo<ActivityShareLinkPersonDto> pageActivityPerson(ActivityPersonQueryDto dto) {
        // No group ids means an empty page is returned without querying.
        if (CollectionUtils.isEmpty(dto.getGroupPersonId())) {
            return new PageInfo<>();
        }
        ActivityShareLinkPersonEo eo = ActivityShareLinkPersonEo.newInstance();
        eo.setActId(dto.getActId());
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("group_person_id", dto.getGroupPersonId())));
        // Results sort descending on the chosen column, or on total_score when orderBy is null.
        if (dto.getOrderBy() != null) {
            eo.setOrderByDesc(orderByList.get(dto.getOrderBy()));
        } else {
            eo.setOrderByDesc("total_score");
        }
        PageInfo page = activityShareLinkPersonDas.selectPage(eo, dto.getPageNum(), dto.getPageSize());
        // An empty result also returns a fresh PageInfo, so the total and page fields from the
        // query are not passed on.
        if (CollectionUtils.isEmpty(page.getList())) {
            return new PageInfo<>();
        }
        List<ActivityShareLinkPersonDto> list = Lists.newArrayList();
        // The queried PageInfo is reused with its entity list swapped for DTOs, so its paging
        // fields stay as queried.
        DtoHelper.eoList2DtoList(page.getList(), list, ActivityShareLinkPersonDto.class);
        page.setList(list);
        return page;
    }

    @Override
    public List<ActivityShareLinkDto> listActivityGroupPerson(Long actId, Long groupPersonId) {
        // Finds the stored person rows of one group, then loads the share link rows for those
        // members' open ids. An empty group returns an empty list without the second query.
        ActivityShareLinkPersonEo eo = ActivityShareLinkPersonEo.newInstance();
        eo.setActId(actId);
        eo.setGroupPersonId(groupPersonId);
        List<ActivityShareLinkPersonEo> personList = activityShareLinkPersonDas.select(eo);
        if (CollectionUtils.isEmpty(personList)) {
            return Collections.emptyList();
        }
        List<ActivityShareLinkEo> list = activityShareLinkDas.listActivityGroupPerson(actId, personList.stream()
                .map(StdActivityShareLinkPersonEo::getWechatOpenId).collect(Collectors.toList()));
        List<ActivityShareLinkDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, ActivityShareLinkDto.class);
        return dtoList;
    }
}
