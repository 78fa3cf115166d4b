/*
 * Spring Boot demo that turns on JPA auditing and proxy exposure and names a fixed auditor. At
 * startup it runs one fixed sequence: seed four books, print them with their audit fields, query
 * by probe and condition, page the results, show the proxy kind and read through the MyBatis
 * mapper. The saveAll must come first, since every later step reads those rows.
 */
package org.syvotor.jbatis.example;

import java.util.Arrays;
import java.util.Optional;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

@SpringBootApplication
@EnableJpaAuditing
@EnableAspectJAutoProxy(exposeProxy = true)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    AuditorAware<String> auditor() {
        // JPA auditing asks this on every insert and update, so each book records librarian as
        // both creator and modifier.
        return () -> Optional.of("librarian");
    }

    @Bean
    CommandLineRunner run(BookService books, BookMapper mapper) {
        return args -> {
            books.saveAll(Arrays.asList(new Book().setTitle("Java Basics").setAuthor("John"),
                    new Book().setTitle("Advanced Java").setAuthor("Joan"),
                    new Book().setTitle("Effective JAVA").setAuthor("Mary"),
                    new Book().setTitle("Spring in Action").setAuthor("Josh")));
            for (Book book : books.findAll()) {
                System.out.printf("saved %d %s by %s, created by %s at %s, modified by %s at %s%n", book.getId(), book.getTitle(),
                        book.getAuthor(), book.getCreator(), book.getCreatedTime(), book.getModifier(), book.getModifyTime());
            }
            // If both properties must match, this finds Java Basics by John and Advanced Java by
            // Joan: Effective JAVA fails on Mary, and Spring in Action fails on the title.
            Book probe = new Book().setTitle("java").setAuthor("jo");
            for (Book book : books.findAll(probe, new BookCondition())) {
                System.out.println("title contains 'java', author starts with 'jo': " + book.getTitle() + " by " + book.getAuthor());
            }
            // Three titles contain java; sorted by title, page 0 of size 2 holds Advanced Java and
            // Effective JAVA, and Java Basics falls on page 1.
            for (Book book : books.findAll(new Book().setTitle("java"), new BookCondition(), PageRequest.of(0, 2, Sort.by("title")))) {
                System.out.println("first page of 2 by title: " + book.getTitle());
            }
            System.out.println("isAopProxy: " + books.isAopProxy() + ", isCglibProxy: " + books.isCglibProxy());
            // The SQL reads rows saved through JPA above, so this prints [Java Basics].
            System.out.println("mapper, titles by John: " + mapper.titlesBy("John"));
        };
    }

}
