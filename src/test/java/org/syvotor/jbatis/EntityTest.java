/*
 * Integration tests that check, through real saves, how each entity base fills ids and audit
 * fields. They share one Spring context and the static TestApplication.auditor, which the auditing
 * tests set before each save because the AuditorAware bean reads it anew every time.
 */
package org.syvotor.jbatis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class EntityTest {

    @Autowired
    PersonService people;

    @Autowired
    ItemRepository items;

    @Autowired
    AccountRepository accounts;

    @Test
    void snowflakeIdIsSetBySaveAndFindsTheRow() {
        // Both saves return the entity with its id already set.
        Person first = people.save(new Person().setName("first"));
        Person second = people.save(new Person().setName("second"));
        assertNotNull(first.getId());
        // Distinct ids show the generator does not repeat an id across consecutive saves.
        assertNotEquals(first.getId(), second.getId());
        assertEquals("first", people.findById(first.getId()).get().getName());
    }

    @Test
    void identityIdComesFromTheDatabase(@Autowired JdbcTemplate jdbc) {
        // The column fills itself only when it is an identity column.
        jdbc.update("insert into item (name) values (?)", "by sql");
        // Nothing else inserts between these lines, so the next identity value is max plus one: if
        // the SQL row got 5, the JPA save must get 6.
        Long sqlId = jdbc.queryForObject("select max(id) from item", Long.class);
        assertEquals(sqlId + 1, items.save(new Item().setName("by jpa")).getId());
    }

    @Test
    void stringAuditorFillsCreatorOnInsertAndModifierOnUpdate() {
        // Set before the save, since the auditor is read when the entity is saved, not when it is
        // built.
        TestApplication.auditor = "alice";
        Person saved = people.save(new Person().setName("a"));
        assertEquals("alice", saved.getCreator());
        assertNotNull(saved.getCreatedTime());

        TestApplication.auditor = "bob";
        // saved already has an id, so this save updates the row: creator and created time stay,
        // while modifier and modify time change.
        Person updated = people.save(saved.setName("b"));
        assertEquals("alice", updated.getCreator());
        assertEquals(saved.getCreatedTime(), updated.getCreatedTime());
        assertEquals("bob", updated.getModifier());
        assertTrue(updated.getModifyTime().isAfter(saved.getModifyTime()));
    }

    @Test
    void longAuditorFillsCreatorOnInsertAndModifierOnUpdate() {
        // A Long auditor, unlike the String one above, for the base that stores audit users as
        // ids.
        TestApplication.auditor = 7L;
        Account saved = accounts.save(new Account().setName("a"));
        assertEquals(7L, saved.getCreator());
        assertNotNull(saved.getCreatedTime());

        TestApplication.auditor = 8L;
        Account updated = accounts.save(saved.setName("b"));
        assertEquals(7L, updated.getCreator());
        assertEquals(8L, updated.getModifier());
        assertTrue(updated.getModifyTime().isAfter(saved.getModifyTime()));
    }

}
