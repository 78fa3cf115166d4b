/*
 * Integration tests of the condition-driven finders over four seeded Person rows: Anna/Oslo,
 * Hanna/Bergen, Bob/Oslo and ANNIKA/Rome, all created by alice. The static nested classes are
 * condition objects whose annotations alone decide the matching. Other tests cover null handling
 * through ExampleUtils, the repository-interface route, the proxy helpers and the MyBatis mapper
 * reading rows that JPA wrote.
 */
package org.syvotor.jbatis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.syvotor.jbatis.annotation.Matcher;
import org.syvotor.jbatis.annotation.MatcherPolicy;
import org.syvotor.jbatis.entity.MatcherEnum;
import org.syvotor.jbatis.utils.ExampleUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

@SpringBootTest
class JbatisServiceTest {

    /**
     * The name matches when it contains the probe value, ignoring case.
     */
    @MatcherPolicy(ignoreCase = true)
    static class NameContains {
        @Matcher(matcher = MatcherEnum.CONTAINS)
        String name;
    }

    /**
     * ANY: a row matches when either property does, and town is read as the city property.
     */
    @MatcherPolicy(matchMode = ExampleMatcher.MatchMode.ANY)
    static class NameOrCity {
        @Matcher
        String name;
        @Matcher(propertyPath = "city")
        String town;
    }

    /**
     * STARTING applies to every string, annotated or not, and city is left out of the match.
     */
    @MatcherPolicy(stringMatcher = ExampleMatcher.StringMatcher.STARTING, ignorePaths = "city")
    static class StartsIgnoringCity {
        @Matcher
        String creator;
    }

    static class NoMatcher {
        String name;
    }

    @Autowired
    PersonService people;

    @Autowired
    ItemRepository items;

    @Autowired
    PersonMapper mapper;

    @BeforeEach
    void rows() {
        // A Long left here by EntityTest would not suit Person's String audit fields, so the
        // auditor is reset before saving.
        TestApplication.auditor = "alice";
        // Clears earlier rows so every test starts from exactly these four people; items are never
        // cleared.
        people.deleteAll();
        people.saveAll(Arrays.asList(new Person().setName("Anna").setCity("Oslo"), new Person().setName("Hanna").setCity("Bergen"),
                new Person().setName("Bob").setCity("Oslo"), new Person().setName("ANNIKA").setCity("Rome")));
    }

    /**
     * Sorts in Java so results don't rely on query order; natural String order puts ANNIKA before
     * Anna, because N sorts before n.
     */
    private static List<String> names(List<Person> rows) {
        return rows.stream().map(Person::getName).sorted().collect(Collectors.toList());
    }

    @Test
    void findAllMatchesByTheConditionsAnnotations() {
        // ann, ignoring case, is in Anna, Hanna and ANNIKA but not in Bob.
        assertEquals(Arrays.asList("ANNIKA", "Anna", "Hanna"), names(people.findAll(new Person().setName("ann"), new NameContains())));
        // Name Bob or city Bergen: Bob matches by name and Hanna by city.
        assertEquals(Arrays.asList("Bob", "Hanna"), names(people.findAll(new Person().setName("Bob").setCity("Bergen"), new NameOrCity())));
        Person startsAnn = new Person().setName("Ann").setCity("Nowhere").setCreator("alice");
        // Names must start with Ann case-sensitively, so ANNIKA and Hanna fail; Nowhere is skipped
        // because city is ignored, and creator alice holds for every row. Only Anna is left, which
        // also shows that all properties must match by default.
        assertEquals(Arrays.asList("Anna"), names(people.findAll(startsAnn, new StartsIgnoringCity())));
        // Exact match: Anna only, not Hanna or ANNIKA.
        assertEquals(Arrays.asList("Anna"), names(people.findAll(new Person().setName("Anna"), new NoMatcher())));
    }

    @Test
    void findAllSortsAndPagesAndFindOneFindsTheOnlyMatch() {
        Person probe = new Person().setName("ann");
        // The database sorts case-sensitively here: Hanna, Anna, ANNIKA.
        List<Person> sorted = people.findAll(probe, new NameContains(), Sort.by(Sort.Direction.DESC, "name"));
        assertEquals(Arrays.asList("Hanna", "Anna", "ANNIKA"), sorted.stream().map(Person::getName).collect(Collectors.toList()));

        // Ascending order is ANNIKA, Anna, Hanna, so page 1 of size 2 holds only Hanna while the
        // total stays 3.
        Page<Person> page = people.findAll(probe, new NameContains(), PageRequest.of(1, 2, Sort.by("name")));
        assertEquals(3, page.getTotalElements());
        assertEquals("Hanna", page.getContent().get(0).getName());

        // OB, ignoring case, appears only in Bob, so findOne gets exactly one row and does not
        // throw.
        assertEquals("Bob", people.findOne(new Person().setName("OB"), new NameContains()).get().getName());
    }

    @Test
    void includeNullValuesMatchesOnlyRowsWhoseNullPropertiesAreNull() {
        Item withoutCode = items.save(new Item().setName("plain"));
        Item withCode = items.save(new Item().setName("coded").setCode("c1"));
        // Keying the probe by id limits it to the rows this test saved, since items persist across
        // tests.
        Item probe = new Item().setId(withCode.getId()).setName("coded");

        // Including nulls turns the null code into a condition, code is null, which the row with
        // c1 fails.
        assertTrue(items.findAll(ExampleUtils.includeNullValuesOf(probe)).isEmpty());
        // Ignoring nulls leaves only id and name, which that row meets.
        assertEquals(1, items.findAll(ExampleUtils.ignoreNullValuesOf(probe)).size());
        // The plain row has no code, so it matches even with nulls included.
        assertEquals(1, items.findAll(ExampleUtils.includeNullValuesOf(new Item().setId(withoutCode.getId()).setName("plain"))).size());
    }

    @Test
    void repositoryInterfaceRunsTheImplementationsQueries() {
        items.save(new Item().setName("Lamp"));
        // A condition class is not tied to an entity type: NameContains works on Item's name, and
        // amp matches Lamp ignoring case.
        assertEquals("Lamp", items.findOne(new Item().setName("amp"), new NameContains()).get().getName());
    }

    @Test
    void proxyHelpersSeeTheCglibProxyAndGetBeanReturnsIt() {
        assertTrue(people.isAopProxy());
        assertTrue(people.isCglibProxy());
        assertFalse(people.isJdkDynamicProxy());
        // The injected bean is the proxy itself, so the current proxy and the bean from the
        // context are the same object.
        assertSame(people, people.currentProxy().get());
        assertSame(people, people.getBean());
    }

    @Test
    void mapperReadsWhatTheServiceWrote() {
        // The Oslo rows in name order: Anna and Bob.
        assertEquals(Arrays.asList("Anna", "Bob"), mapper.namesIn("Oslo"));
    }

}
