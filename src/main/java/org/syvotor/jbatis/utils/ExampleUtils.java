/*
 * Builds Spring Data ExampleMatcher and Example objects for query-by-example. buildExampleMatcher
 * reads @Matcher on the entity class's own fields and an optional class-level @MatcherPolicy. It
 * starts from an all-match matcher and applies the policy settings before the per-field matchers.
 * The two Example factories wrap a probe in an all-match matcher that either includes or ignores
 * null properties.
 */
package org.syvotor.jbatis.utils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.syvotor.jbatis.annotation.Matcher;
import org.syvotor.jbatis.annotation.MatcherPolicy;
import org.syvotor.jbatis.entity.MatcherEnum;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;

public class ExampleUtils {

    /**
     * 注解构建过滤器
     * @param entity 实体
     */
    public static <E> ExampleMatcher buildExampleMatcher(E entity) {
        Class<?> clz = entity.getClass();
        // Only fields declared on the runtime class are scanned; fields inherited from
        // superclasses are not seen.
        Field[] fields = clz.getDeclaredFields();
        List<Field> matcherFields = Arrays.stream(fields).filter(field -> field.getAnnotation(Matcher.class) != null).collect(Collectors.toList());
        if(matcherFields.size() == 0) {
            // With no @Matcher field the result is null, even when @MatcherPolicy is present, so
            // callers must handle null.
            return null;
        }
        ExampleMatcher exampleMatcher = ExampleMatcher.matching();
        MatcherPolicy matcherPolicy = clz.getAnnotation(MatcherPolicy.class);
        if(null != matcherPolicy) {
            // Switching to matchingAny replaces the matcher, so it has to happen before the ignore
            // paths and other settings are applied to it.
            if(ExampleMatcher.MatchMode.ANY.equals(matcherPolicy.matchMode())) {
                exampleMatcher = ExampleMatcher.matchingAny();
            }
            if(matcherPolicy.ignorePaths().length > 0) {
                exampleMatcher = exampleMatcher.withIgnorePaths(matcherPolicy.ignorePaths());
            }
            exampleMatcher = exampleMatcher.withIgnoreCase(matcherPolicy.ignoreCase());
            exampleMatcher = exampleMatcher.withStringMatcher(matcherPolicy.stringMatcher());
            exampleMatcher = exampleMatcher.withNullHandler(matcherPolicy.nullHandler());
        }
        for(Field field : matcherFields) {
            Matcher matcher = field.getAnnotation(Matcher.class);
            String propertyPath = matcher.propertyPath();
            // An empty propertyPath falls back to the field name, so a field named title maps to
            // the path title.
            propertyPath = "".equals(propertyPath) ? field.getName() : propertyPath;
            for (MatcherEnum matcherEnum : matcher.matcher()) {
                exampleMatcher = exampleMatcher.withMatcher(propertyPath, matcherEnum.getMatcher());
            }
        }
        return exampleMatcher;
    }

    /**
     * 在构造 Example 时，包含probe中的所有null值
     */
    public static <T> Example<T> includeNullValuesOf(T probe) {
        return Example.of(probe, ExampleMatcher.matchingAll().withIncludeNullValues());
    }

    /**
     * 在构造 Example 时，忽略probe中的null值
     */
    public static <T> Example<T> ignoreNullValuesOf(T probe) {
        return Example.of(probe, ExampleMatcher.matchingAll().withIgnoreNullValues());
    }

}
