// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter.items;

/** An item kept by FlexibleAdapter#filterItems when it matches the lower-case search text. */
public interface IFilterable {
    boolean filter(String constraint);
}
