/*
 * Builds and shows the app's modal dialogs on the given Context: input of an identity code,
 * pick-one lists, messages, confirmations, a settings menu, a call choice and a busy indicator.
 * Each method creates a new android.app.Dialog, removes its title bar, inflates a view-binding
 * layout, makes the window background transparent, wires the buttons and shows the dialog. Results
 * go back to the caller only through callback lambdas, which always run before the dialog is
 * dismissed. The selection dialogs keep the chosen id in a local variable that starts at 0 and is
 * shared by the list and button listeners, so every call starts with a fresh selection.
 * progressBarDialog alone returns its dialog unshown, and changeStageDialog alone uses shared
 * state, the TextValidator object.
 */
package com.renledex.dpcreditooriginacion.Utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.Toast
import com.renledex.dpcreditooriginacion.Adapter.SpinnerAdapter
import com.renledex.dpcreditooriginacion.Api.Item.CancellationReasonItem
import com.renledex.dpcreditooriginacion.Api.Item.ContractItem
import com.renledex.dpcreditooriginacion.Api.Item.FileSubtypeItem
import com.renledex.dpcreditooriginacion.Api.Item.FinantialProductItem
import com.renledex.dpcreditooriginacion.Api.Item.IdentificationFileTypeItem
import com.renledex.dpcreditooriginacion.Api.Item.OptionItem
import com.renledex.dpcreditooriginacion.Api.Item.SendOptionsItem
import com.renledex.dpcreditooriginacion.R
import com.renledex.dpcreditooriginacion.databinding.DialogCallBinding
import com.renledex.dpcreditooriginacion.databinding.DialogCancelLoanBinding
import com.renledex.dpcreditooriginacion.databinding.DialogChangeStageBinding
import com.renledex.dpcreditooriginacion.databinding.DialogCommentaryBinding
import com.renledex.dpcreditooriginacion.databinding.DialogContractBinding
import com.renledex.dpcreditooriginacion.databinding.DialogCurpBinding
import com.renledex.dpcreditooriginacion.databinding.DialogDeleteGuaranteeBinding
import com.renledex.dpcreditooriginacion.databinding.DialogErrorBinding
import com.renledex.dpcreditooriginacion.databinding.DialogFileBinding
import com.renledex.dpcreditooriginacion.databinding.DialogFinancialProductBinding
import com.renledex.dpcreditooriginacion.databinding.DialogGeneralSelectBinding
import com.renledex.dpcreditooriginacion.databinding.DialogLogoutBinding
import com.renledex.dpcreditooriginacion.databinding.DialogMessagesBinding
import com.renledex.dpcreditooriginacion.databinding.DialogQuestionBinding
import com.renledex.dpcreditooriginacion.databinding.DialogResendBinding
import com.renledex.dpcreditooriginacion.databinding.DialogSettingsBinding

/**
 * Holds only the Context, which every method uses to build its Dialog and to resolve strings. As
 * with any android.app.Dialog, showing needs a context that can host a window, such as an
 * Activity.
 */
class Dialog(private val context: Context) {

    /**
     * Asks for a CURP and passes it to onAccept only when it is non-blank and matches curpRegex.
     * Back or outside taps close the dialog without calling onAccept.
     */
    fun curp(onAccept: (curp: String) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            // The no-title feature has to be requested before setContentView, because Android
            // rejects feature requests once content has been added. Every method below follows the
            // same order.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogCurpBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // With a transparent window background, only the inflated layout's own background is
            // drawn and not the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Four letters, six digits, six letters, then two characters from 0-9 or A-F, all
            // upper case. For example, ABCD123456ABCDEF1A (18 characters) matches, while the same
            // text in lower case or with 17 characters does not.
            val curpRegex = "^[A-Z]{4}[0-9]{6}[A-Z]{6}[A-F0-9]{2}\$".toRegex()

            // Marks the field as invalid while the text does not match the CURP format
            binding.tietCurp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Regex.matches needs the whole text to match, so trailing characters also
                    // make the field invalid.
                    if (curpRegex.matches(s.toString())) {
                        binding.tilCurp.isErrorEnabled = false
                    } else {
                        // Setting a non-null error also turns the layout's error state on, and the
                        // Accept handler below reads that state.
                        binding.tilCurp.error = dialog.context.getString(R.string.add_valid_curp)
                    }
                }
            })

            binding.btnAccept.setOnClickListener {
                // Clears any message left from the last press, so only the branch chosen below
                // shows one.
                binding.tilCurp.error = null

                val curp = binding.tietCurp.text.toString()

                // Blank is checked first, so an empty field reports that it is required rather
                // than that it is invalid. The second branch trusts the watcher's last verdict,
                // kept in isErrorEnabled.
                when {
                    curp.isBlank() -> {
                        binding.tilCurp.error = context.getString(R.string.required_field)
                    }
                    binding.tilCurp.isErrorEnabled -> {
                        binding.tilCurp.error = context.getString(R.string.add_valid_curp)
                    }
                    else -> {
                        // The text is passed exactly as typed. Since the regex only accepts
                        // upper-case text with no spaces, whatever reaches here is already in that
                        // form.
                        onAccept(curp)
                        dismiss()
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Returns the dialog without showing it. The caller must call show() and later dismiss(), and
     * it can reuse the same instance.
     */
    fun progressBarDialog(): android.app.Dialog {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back and outside taps cannot close it. Only the caller's
            // dismiss() does.
            setCancelable(false)

            setContentView(R.layout.dialog_progressbar)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Lets the user pick a file subtype and passes its id to onAccept. Accept has no gate, so
     * pressing it before any pick delivers 0.
     */
    fun fileSubType(
        fileSubTypeAdapter: SpinnerAdapter<FileSubtypeItem>,
        onAccept: (idFileSubType: Int) -> Unit = {}
    ) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogFileBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Captured by both listeners below, so the value Accept reads is whatever the last
            // list pick stored.
            var idFileSubType = 0

            binding.btnAccept.setOnClickListener {
                // Cancel, back and outside taps close the dialog without calling onAccept. Only
                // this button reports a value.
                onAccept(idFileSubType)
                dismiss()
            }

            with(binding) {
                actvSubtype.setAdapter(fileSubTypeAdapter)
                actvSubtype.setOnItemClickListener { _, _, pos, _ ->
                    val item = fileSubTypeAdapter.getItem(pos) as FileSubtypeItem?
                    item?.let {
                        binding.actvSubtype.setText(it.name)
                        // A null id keeps the previous value. For example, after picking an item
                        // with id 4 and then one with a null id, the field shows the second name
                        // but Accept still sends 4.
                        idFileSubType = it.idFileSubtype ?: idFileSubType
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Same flow as fileSubType but for contracts: Accept always calls onAccept, with 0 if nothing
     * was picked, and Cancel dismisses without a callback.
     */
    fun contract(contractAdapter: SpinnerAdapter<ContractItem>, onAccept: (idContract: Int) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogContractBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idContract = 0

            binding.btnAccept.setOnClickListener {
                onAccept(idContract)
                dismiss()
            }

            with(binding) {
                actvContract.setAdapter(contractAdapter)
                actvContract.setOnItemClickListener { _, _, pos, _ ->
                    val item = contractAdapter.getItem(pos) as ContractItem?
                    item?.let {
                        binding.actvContract.setText(it.name)
                        idContract = it.idContract ?: idContract
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Same ungated flow for financial products: the id of the last item picked, or 0, goes to
     * onAccept.
     */
    fun financialProduct(financialProductAdapter: SpinnerAdapter<FinantialProductItem>, onAccept: (idProduct: Int) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogFinancialProductBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idFinantialProduct = 0

            binding.btnAccept.setOnClickListener {
                onAccept(idFinantialProduct)
                dismiss()
            }

            with(binding) {
                actvFinancialProduct.setAdapter(financialProductAdapter)
                actvFinancialProduct.setOnItemClickListener { _, _, pos, _ ->
                    val item = financialProductAdapter.getItem(pos) as FinantialProductItem?
                    item?.let {
                        binding.actvFinancialProduct.setText(it.name)
                        idFinantialProduct = it.idProduct ?: idFinantialProduct
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Asks for a cancellation reason. Unlike the ungated pickers above, Accept refuses to continue
     * until an item with a non-zero id has been picked.
     */
    fun cancelLoan(cancellationReasonAdapter: SpinnerAdapter<CancellationReasonItem>, onAccept: (idCancellationReason: Int) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogCancelLoanBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idCancellationReason = 0

            binding.btnAccept.setOnClickListener {
                when {
                    // 0 is both the starting value and the value kept when an item's id is null,
                    // so in either case a short toast appears and the dialog stays open.
                    idCancellationReason == 0 -> {
                        Toast.makeText(context, R.string.select_option, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        onAccept(idCancellationReason)
                        dismiss()
                    }
                }
            }

            with(binding) {
                actvCancelLoan.setAdapter(cancellationReasonAdapter)
                actvCancelLoan.setOnItemClickListener { _, _, pos, _ ->
                    val item = cancellationReasonAdapter.getItem(pos) as CancellationReasonItem?
                    item?.let {
                        binding.actvCancelLoan.setText(it.name)
                        idCancellationReason = it.idCancellationReason ?: idCancellationReason
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Shows a message under the error title. Because it is not cancelable, the only way out is
     * Accept, which runs onAccept before closing.
     */
    fun dialogError(message: String?, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogErrorBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvTitle.text = context.getString(R.string.error_dialog)
                // A null message leaves the text view empty.
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Uses the same layout as dialogError and differs only in the title string.
     */
    fun dialogWarning(message: String?, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogErrorBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvTitle.text = context.getString(R.string.warning)
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Informational message with the generic message title, using its own layout. Like the two
     * above, it can only be closed through Accept.
     */
    fun dialogOkay(message: String?, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogMessagesBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvTitle.text = context.getString(R.string.message)
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Confirmation with Accept and Cancel. titleSrc is a string resource id, resolved here, and
     * the cancelable argument decides whether back and outside taps also close it.
     */
    fun logoutDialog(titleSrc: Int, message: String, cancelable: Boolean = false, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(cancelable)

            val binding = DialogLogoutBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvTitle.text = context.getString(titleSrc)
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
                btnCancel.setOnClickListener {
                    // cancel() closes without running onAccept. It also fires any cancel listener,
                    // though none is set here.
                    cancel()
                }
            }
        }
        dialog.show()
    }

    /**
     * Yes/no confirmation that cannot be closed by back or outside taps. onAccept runs only on
     * Accept, and Cancel gives no callback.
     */
    fun questionDialog(message: String, title: String? = null, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogQuestionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                // A null title leaves whatever title text the layout already has.
                title?.let { tvTitle.text = it }
                tvMessage.text = message

                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
                btnCancel.setOnClickListener {
                    cancel()
                }
            }
        }
        dialog.show()
    }

    /**
     * Asks how to resend. It uses the same zero-id gate as cancelLoan: until a valid option is
     * picked, Accept only shows a toast.
     */
    fun resendDialog(sendOptionsAdapter: SpinnerAdapter<SendOptionsItem>, onAccept: (idSendOption: Int) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogResendBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idSendOption = 0

            binding.btnAccept.setOnClickListener {
                when {
                    idSendOption == 0 -> {
                        Toast.makeText(context, R.string.select_option, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        onAccept(idSendOption)
                        dismiss()
                    }
                }
            }

            with(binding) {
                actvResendOptions.setAdapter(sendOptionsAdapter)
                actvResendOptions.setOnItemClickListener { _, _, pos, _ ->
                    val item = sendOptionsAdapter.getItem(pos) as SendOptionsItem?
                    item?.let {
                        binding.actvResendOptions.setText(it.name)
                        // If the item's id is null, the previous id is kept, so an option without
                        // an id cannot pass the gate on its own.
                        idSendOption = it.idSendOption ?: idSendOption
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Menu with three rows. Tapping a row runs its callback and then closes the menu, and back or
     * outside taps close it with no callback.
     */
    fun settingsDialog(onProfile: () -> Unit = {}, onAbout: () -> Unit = {}, onLogout: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogSettingsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                clProfile.setOnClickListener {
                    onProfile()
                    dismiss()
                }
                clAbout.setOnClickListener {
                    onAbout()
                    dismiss()
                }
                clLogout.setOnClickListener {
                    onLogout()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Lets the user choose between two call targets. onAccept receives false for the house icon
     * and true for the phone icon.
     */
    fun dialogCall(extension: String?, onAccept: (phoneNumber: Boolean) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogCallBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                // The extension is inserted into the formatted ext string. When it is null, the
                // view keeps its layout text.
                extension?.let {
                    tvExtension.text = context.getString(R.string.ext, it)
                }

                ivHouse.setOnClickListener {
                    onAccept(false)
                    dismiss()
                }
                ivPhone.setOnClickListener {
                    onAccept(true)
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Picks an identification file type and returns the whole item, not just its id. The gate
     * still checks the id.
     */
    fun documentTypeDialog(title: String, fileTypeAdapter: SpinnerAdapter<IdentificationFileTypeItem>, onAccept: (IdentificationFileTypeItem) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogGeneralSelectBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idFileSubtype = 0

            // This placeholder is never delivered: Accept needs a non-zero id, and that id only
            // gets set when an item is picked, which replaces this value.
            var selectedItem = IdentificationFileTypeItem()

            with(binding) {
                tvTitle.text = title
                btnAccept.setOnClickListener {
                    when {
                        idFileSubtype == 0 -> {
                            // The error stays on the field after a later pick, because no listener
                            // here clears it. It goes away when the dialog closes.
                            tilOption.error = context.getString(R.string.select_option)
                        }
                        else -> {
                            onAccept(selectedItem)
                            dismiss()
                        }
                    }
                }

                actvOption.setAdapter(fileTypeAdapter)
                actvOption.setOnItemClickListener { _, _, pos, _ ->
                    val item = fileTypeAdapter.getItem(pos) as IdentificationFileTypeItem?
                    item?.let {
                        actvOption.setText(it.name)
                        idFileSubtype = it.idFileSubtype ?: idFileSubtype
                        // selectedItem always follows the last pick, while the id falls back when
                        // null. For example, after picking A (id 3) and then B (null id), the gate
                        // passes on 3 but onAccept receives B.
                        selectedItem = it
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Two-button confirmation that cannot be closed by back or outside taps. Each button runs its
     * own callback before closing, so each close by the user reports exactly one of them.
     */
    fun deleteGuaranteeDialog(message: String, onAccept: () -> Unit = {}, onCancel: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogDeleteGuaranteeBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
                btnCancel.setOnClickListener{
                    onCancel()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Generic pick-one dialog that returns the chosen option id. It uses the shared select layout
     * and the same zero-id gate as documentTypeDialog.
     */
    fun guaranteedDocumentDialog(title: String, optionAdapter: SpinnerAdapter<OptionItem>, onAccept: (idOption: Int) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogGeneralSelectBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idOption = 0

            with(binding) {
                tvTitle.text = title
                btnAccept.setOnClickListener {
                    when {
                        idOption == 0 -> {
                            tilOption.error = context.getString(R.string.select_option)
                        }
                        else -> {
                            onAccept(idOption)
                            dismiss()
                        }
                    }
                }

                actvOption.setAdapter(optionAdapter)
                actvOption.setOnItemClickListener { _, _, pos, _ ->
                    val item = optionAdapter.getItem(pos) as OptionItem?
                    item?.let {
                        actvOption.setText(it.name)
                        // As in the other pickers, a null id keeps the earlier value, so the gate
                        // reflects the last pick that had an id.
                        idOption = it.idOption ?: idOption
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Shows a comment text with one Accept button. It can only be closed there, and onAccept runs
     * first.
     */
    fun commentaryDialog(message: String, onAccept: () -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogCommentaryBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            with(binding) {
                tvMessage.text = message
                btnAccept.setOnClickListener {
                    onAccept()
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Picks a file subtype and returns the whole item. The title comes from a fixed string
     * resource, unlike documentTypeDialog, which takes its title from the caller.
     */
    fun documentSubType(fileSubTypeAdapter: SpinnerAdapter<FileSubtypeItem>, onAccept: (FileSubtypeItem) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)

            val binding = DialogGeneralSelectBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var idFileSubtype = 0

            // Like the placeholder in documentTypeDialog, this empty item can only reach onAccept
            // after a pick has set a non-zero id.
            var selectedItem = FileSubtypeItem()

            with(binding) {
                tvTitle.text = context.getString(R.string.select_subtype)
                btnAccept.setOnClickListener {
                    when {
                        idFileSubtype == 0 -> {
                            tilOption.error = context.getString(R.string.select_option)
                        }
                        else -> {
                            onAccept(selectedItem)
                            dismiss()
                        }
                    }
                }

                actvOption.setAdapter(fileSubTypeAdapter)
                actvOption.setOnItemClickListener { _, _, pos, _ ->
                    val item = fileSubTypeAdapter.getItem(pos) as FileSubtypeItem?
                    item?.let {
                        actvOption.setText(it.name)
                        // The gate reads idFileSubtype, so an item whose idFileSubtype is null
                        // or 0 cannot be accepted.
                        idFileSubtype = it.idFileSubtype ?: idFileSubtype
                        selectedItem = it
                    }
                }

                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Asks for a note before a stage change and passes the typed text to onAccept. It is not
     * cancelable, so it closes only through Send or Cancel.
     */
    fun changeStageDialog(onAccept: (commentary: String) -> Unit = {}) {
        val dialog = android.app.Dialog(context)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)

            val binding = DialogChangeStageBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // tietCount lives on TextValidator itself rather than on this dialog, so it is cleared
            // before the note field is registered and again when the dialog closes. Otherwise
            // fields from an earlier dialog, and their screen, would remain in it.
            TextValidator.tietCount.clear()
            setOnDismissListener { TextValidator.tietCount.clear() }
            // with(TextValidator) puts that object's addValidator and textValidation in scope. The
            // note field is checked by rules defined there, not in this class.
            with(TextValidator) { binding.tietNote.addValidator(textValidation) }

            with(TextValidator) {
                // Send is wired through TextValidator's setOnValidateListener instead of a plain
                // click listener, so whether onAccept runs depends on that object's validation of
                // the registered fields.
                binding.btnSend.setOnValidateListener {
                    onAccept(binding.tietNote.text.toString())
                    dismiss()
                }
            }

            // Dismissing here also triggers the dismiss listener above, so the shared field list
            // is cleared on Cancel as well as after Send.
            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        }
        dialog.show()
    }
}
