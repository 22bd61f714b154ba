/*
 * Plain data holder for a category's id and name, with value equality, a matching hash and a
 * readable string form.
 */
package app.model;

import java.util.Objects;

public final class CategoryModel {
    public String categoryId;
    public String categoryName;

    // Only the fields flagged in the mask get an empty default; the passed strings are not used.
    public CategoryModel(String categoryId, String categoryName, int defaults) {
        String id = null;
        String name = null;
        if ((defaults & 1) != 0) {
            id = "";
        }

        if ((defaults & 2) != 0) {
            name = "";
        }

        this.categoryId = id;
        this.categoryName = name;
    }

    public CategoryModel() {
        // Mask 3 sets bits 1 and 2, so both fields start as empty strings rather than null.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must match, and
        // Objects.equals treats two nulls as equal.
        if (this != other) {
            if (other instanceof CategoryModel) {
                CategoryModel model = (CategoryModel) other;
                if (Objects.equals(this.categoryId, model.categoryId) && Objects.equals(this.categoryName, model.categoryName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.categoryId;
        int nameHash = 0;
        // The hash is 31 times the id hash plus the name hash, with a null field counting as 0, so
        // objects that are equal by equals get the same hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.categoryName;
        if (value != null) {
            nameHash = value.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        return "CategoryModel(strCategoryId=" + this.categoryId + ", strCategoryName=" + this.categoryName + ")";
    }
}
