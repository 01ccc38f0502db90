package J5;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;

import kotlin.jvm.functions.Function1;

/**
 * The deleteIfSelectedOr bodies of TextFieldKeyInput's key commands (kinds 4 to 9: delete the
 * previous character, the next character, the previous word, the next word, up to the line start,
 * up to the line end). Each returns the command deleting from the cursor to that point, or null
 * when there is nothing to delete.
 */
public final class w0_2 implements Function1 {
    public final int kind;

    public w0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        TextFieldPreparedSelection selection = (TextFieldPreparedSelection) receiver;
        switch (kind) {
            case 4: {
                int index = selection.getPrecedingCodePointOrEmojiStartIndex();
                return index == -1 ? null : (EditCommand) new DeleteSurroundingTextCommand(cursor(selection) - index, 0);
            }
            case 5: {
                int index = selection.getNextCharacterIndex();
                return index == -1 ? null : (EditCommand) new DeleteSurroundingTextCommand(0, index - cursor(selection));
            }
            case 6: {
                Integer offset = selection.getPreviousWordOffset();
                return offset == null ? null : (EditCommand) new DeleteSurroundingTextCommand(cursor(selection) - offset, 0);
            }
            case 7: {
                Integer offset = selection.getNextWordOffset();
                return offset == null ? null : (EditCommand) new DeleteSurroundingTextCommand(0, offset - cursor(selection));
            }
            case 8: {
                Integer offset = selection.getLineStartByOffset();
                return offset == null ? null : (EditCommand) new DeleteSurroundingTextCommand(cursor(selection) - offset, 0);
            }
            default: {
                Integer offset = selection.getLineEndByOffset();
                return offset == null ? null : (EditCommand) new DeleteSurroundingTextCommand(0, offset - cursor(selection));
            }
        }
    }

    /** The selection's end (TextRange.end of the packed selection: its low 32 bits). */
    private static int cursor(TextFieldPreparedSelection selection) {
        return (int) app.compose.interop.ComposeInterop.selection(selection);
    }
}
