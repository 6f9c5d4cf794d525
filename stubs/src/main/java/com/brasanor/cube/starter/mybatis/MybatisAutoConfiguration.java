// Stand-in for the platform class com.brasanor.cube.starter.mybatis.MybatisAutoConfiguration.
package com.brasanor.cube.starter.mybatis;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.autoconfigure.IdentifierGeneratorAutoConfiguration;
import com.baomidou.mybatisplus.autoconfigure.MybatisPlusAutoConfiguration;
import com.baomidou.mybatisplus.core.handlers.PostInitTableInfoHandler;
import com.baomidou.mybatisplus.core.incrementer.IdentifierGenerator;
import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.injector.ISqlInjector;
import com.baomidou.mybatisplus.core.injector.methods.SelectCount;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.huieryun.ds.IdGenrator;

import icu.mhb.mybatisplus.plugln.injector.JoinDefaultSqlInjector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.persistence.Column;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlSource;
import org.apache.ibatis.session.Configuration;
import org.mybatis.spring.mapper.ClassPathMapperScanner;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.context.annotation.Bean;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * MyBatis-Plus set up for the platform entities: table and column names from javax.persistence
 * (@Table, @Column), snowflake ids, Integer selectCount on {@link BaseMapper}, pagination, and
 * registration of the mapper interfaces under com.brasanor, com.ralrorix and com.yx.
 */
@org.springframework.context.annotation.Configuration(proxyBeanMethods = false)
@AutoConfigureBefore({MybatisPlusAutoConfiguration.class, IdentifierGeneratorAutoConfiguration.class})
public class MybatisAutoConfiguration {

    private static final Pattern COLUMN = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    /** A mapper's simple name, or its full name where mappers share the simple name or another bean has it; one bean per mapper. */
    static final org.springframework.beans.factory.support.BeanNameGenerator MAPPER_NAMES = (definition, reg) -> {
        String type = definition.getBeanClassName();
        String name = java.beans.Introspector.decapitalize(ClassUtils.getShortName(type));
        for (String candidate : sharedMapperNames().contains(name) ? new String[] {type} : new String[] {name, type}) {
            if (!reg.containsBeanDefinition(candidate)) {
                return candidate;
            }
            BeanDefinition existing = reg.getBeanDefinition(candidate);
            Object mapped = existing.getAttribute("factoryBeanObjectType");
            if (type.equals(mapped == null ? existing.getBeanClassName() : String.valueOf(mapped))) {
                return candidate;
            }
        }
        return type;
    };

    private static java.util.Set<String> sharedMapperNames;

    private static synchronized java.util.Set<String> sharedMapperNames() {
        if (sharedMapperNames == null) {
            org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider scanner =
                    new org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider(false) {
                        @Override
                        protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                            return beanDefinition.getMetadata().isInterface();
                        }
                    };
            scanner.addIncludeFilter(new AssignableTypeFilter(com.baomidou.mybatisplus.core.mapper.Mapper.class));
            java.util.Map<String, Integer> counts = new java.util.HashMap<>();
            for (String base : new String[] {"com.brasanor", "com.ralrorix", "com.yx"}) {
                for (BeanDefinition found : scanner.findCandidateComponents(base)) {
                    counts.merge(java.beans.Introspector.decapitalize(ClassUtils.getShortName(found.getBeanClassName())), 1, Integer::sum);
                }
            }
            sharedMapperNames = new java.util.HashSet<>();
            counts.forEach((name, count) -> {
                if (count > 1) {
                    sharedMapperNames.add(name);
                }
            });
        }
        return sharedMapperNames;
    }

    /** The project's own @MapperScan scanners name their mappers the same way, so centers' mappers don't clash. */
    @Bean
    public static MapperScanNames mapperScanNames() {
        return new MapperScanNames();
    }

    static class MapperScanNames implements BeanDefinitionRegistryPostProcessor, org.springframework.core.Ordered {
        @Override
        public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
            for (String name : registry.getBeanDefinitionNames()) {
                BeanDefinition definition = registry.getBeanDefinition(name);
                if (org.mybatis.spring.mapper.MapperScannerConfigurer.class.getName().equals(definition.getBeanClassName())) {
                    definition.getPropertyValues().add("nameGenerator", MAPPER_NAMES);
                }
            }
        }

        @Override
        public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
        }

        @Override
        public int getOrder() {
            return 0;
        }
    }

    @Bean
    public static BeanDefinitionRegistryPostProcessor platformMapperScanner() {
        return new BeanDefinitionRegistryPostProcessor() {
            @Override
            public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
                ClassPathMapperScanner scanner = new ClassPathMapperScanner(registry);
                AssignableTypeFilter mapperType = new AssignableTypeFilter(com.baomidou.mybatisplus.core.mapper.Mapper.class);
                scanner.addIncludeFilter((reader, factory) -> {
                    if (!reader.getClassMetadata().isInterface()) {
                        return false;
                    }
                    if (!reader.getAnnotationMetadata().hasAnnotation(Mapper.class.getName()) && !mapperType.match(reader, factory)) {
                        return false;
                    }
                    try {
                        return ClassUtils.forName(reader.getClassMetadata().getClassName(), null).getTypeParameters().length == 0;
                    } catch (Throwable e) {
                        return false;
                    }
                });
                scanner.setBeanNameGenerator(MAPPER_NAMES);
                scanner.scan("com.brasanor", "com.ralrorix", "com.yx");
            }

            @Override
            public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
            }
        };
    }

    /** Default join-capable injector; selectCount of a platform BaseMapper returns Integer. */
    @Bean
    public ISqlInjector platformSqlInjector() {
        return new JoinDefaultSqlInjector() {
            @Override
            public List<AbstractMethod> getMethodList(Class<?> mapperClass, TableInfo tableInfo) {
                return super.getMethodList(mapperClass, tableInfo).stream()
                        .map(m -> m instanceof SelectCount ? new IntegerSelectCount() : m)
                        .collect(Collectors.toList());
            }
        };
    }

    static class IntegerSelectCount extends SelectCount {
        @Override
        protected MappedStatement addSelectMappedStatementForOther(Class<?> mapperClass, String id, SqlSource sqlSource, Class<?> resultType) {
            return super.addSelectMappedStatementForOther(mapperClass, id, sqlSource,
                    BaseMapper.class.isAssignableFrom(mapperClass) ? Integer.class : resultType);
        }
    }

    @Bean
    public IdentifierGenerator platformIdGenerator() {
        return entity -> IdGenrator.getDistributedId();
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    /** Table names from @Table, column names from @Column; fields with no column type are dropped. */
    @Bean
    public PostInitTableInfoHandler jpaTableInfoHandler() {
        return new PostInitTableInfoHandler() {
            @Override
            public void postFieldInfo(TableFieldInfo fieldInfo, Configuration configuration) {
                Column column = fieldInfo.getField().getAnnotation(Column.class);
                if (column == null || !COLUMN.matcher(column.name()).matches() || column.name().equalsIgnoreCase(fieldInfo.getColumn())) {
                    return;
                }
                String select = column.name();
                if (TableInfoHelper.checkRelated(true, fieldInfo.getProperty(), column.name())) {
                    select += " AS " + fieldInfo.getProperty();
                }
                setField(fieldInfo, "column", column.name());
                setField(fieldInfo, "sqlSelect", select);
            }

            @Override
            public void postTableInfo(TableInfo tableInfo, Configuration configuration) {
                String table = BaseEoUtil.tableName(tableInfo.getEntityType());
                if (table == null) {
                    return;
                }
                invoke(tableInfo, "setTableName", String.class, table);
                List<TableFieldInfo> fields = tableInfo.getFieldList().stream()
                        .filter(f -> f.getField().isAnnotationPresent(Column.class)
                                || configuration.getTypeHandlerRegistry().hasTypeHandler(f.getPropertyType()))
                        .collect(Collectors.toList());
                if (fields.size() != tableInfo.getFieldList().size()) {
                    invoke(tableInfo, "setFieldList", List.class, fields);
                }
            }
        };
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Object target, String name, Class<?> type, Object value) {
        try {
            Method method = target.getClass().getDeclaredMethod(name, type);
            method.setAccessible(true);
            method.invoke(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
