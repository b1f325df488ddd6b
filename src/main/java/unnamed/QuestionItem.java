/*
 * Immutable question entry with item id, category, question text, answer and an expanded flag.
 * copyWithExpanded builds a new entry that differs only in that flag. equals, hashCode and
 * toString all cover the five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionItem extends FaqItem {
    public final String itemId;
    public final String categoryId;
    public final String question;
    public final String answer;
    public final boolean isExpanded;

    public QuestionItem(String itemId, String categoryId, String question, String answer, boolean isExpanded) {
        super(itemId);
        // Only categoryId is null-checked here; itemId goes to the superclass constructor.
        categoryId.getClass();
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.question = question;
        this.answer = answer;
        this.isExpanded = isExpanded;
    }

    public static QuestionItem copyWithExpanded(QuestionItem questionItem, boolean isExpanded) {
        String itemId = questionItem.itemId;
        String categoryId = questionItem.categoryId;
        String question = questionItem.question;
        String answer = questionItem.answer;
        // The copy requires all four strings to be non-null and throws NullPointerException
        // otherwise, which asks more than the constructor does.
        itemId.getClass();
        categoryId.getClass();
        question.getClass();
        answer.getClass();
        return new QuestionItem(itemId, categoryId, question, answer, isExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionItem)) {
            return false;
        }
        QuestionItem item = (QuestionItem) other;
        // Strings are compared by value in field order; a toggled copy is therefore unequal to its
        // source.
        if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, item.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, item.question)) {
            return false;
        }
        return Intrinsics.areEqual(this.answer, item.answer) && this.isExpanded == item.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Starts from itemId's hash times 31, then StringUtils.mixHash folds in categoryId,
        // question and answer in that order. The flag's hash, 1231 for true and 1237 for false, is
        // added last.
        int result = this.itemId.hashCode() * 31;
        return Boolean.hashCode(this.isExpanded) + StringUtils.mixHash(StringUtils.mixHash(StringUtils.mixHash(result, 31, this.categoryId), 31, this.question), 31, this.answer);
    }

    @Override
    public final String toString() {
        // Yields text shaped like Question(itemId=..., categoryId=..., question=..., answer=...,
        // isExpanded=true).
        StringBuilder builder = AnalyticsLogger.builderOf("Question(itemId=", this.itemId, ", categoryId=", this.categoryId, ", question=");
        StringUtils.appendAll(builder, this.question, ", answer=", this.answer, ", isExpanded=");
        return AnalyticsLogger.finishWith(builder, this.isExpanded, ")");
    }
}
