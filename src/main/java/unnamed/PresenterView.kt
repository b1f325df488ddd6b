/*
 * Combines ValueEncoder and FieldWriter with binding a UiState and supplying a UiModel.
 */
package unnamed

interface PresenterView : ValueEncoder, FieldWriter {

    fun bindUiState(uiState: UiState)

    fun getUiModel(): UiModel
}
