/*
 * Maps one credit application between JSON and Kotlin objects through Moshi. Each property's @Json
 * name is the JSON key it reads and writes, and the address, profiling processes and complements
 * are carried as their own item types. The class adds these application fields on top of what it
 * inherits from PersonItem.
 */
package com.renledex.dpcreditooriginacion.Api.Item

import com.squareup.moshi.Json

/**
 * Properties declared var can be reassigned after the object is built, while val properties keep
 * their first value and can only change through copy. Every value has a default: null for most
 * fields and false for the permission and display flags. Because of this, showErrorFile is the
 * only show flag that can also be null. The generated equals, hashCode, toString and copy use only
 * these constructor properties, not any state inherited from PersonItem.
 */
data class ApplicationItem(

    // Elementos de la solicitud
    @Json(name = "idCreditType" ) var idCreditType: Int? = null,
    @Json(name = "creditType" ) val creditType: String? = null,
    @Json(name = "idBranch" ) var idBranch: Int? = null,
    @Json(name = "idApplication" ) val idApplication: Int? = null,
    @Json(name = "stage" ) val stage: String? = null,
    @Json(name = "branch" ) var branch: String? = null,

    // Elementos de la dirección del cliente
    @Json(name = "address" ) val address: AddressItem? = null,

    // Proceso de perfilamiento
    @Json(name="processes" ) val processes: List<ProfilingProcessItem>? = null,

    // Documentos complementarios
    @Json(name = "complements" ) val complements: List<IdentityProcessesItem>? = null,

    // Habilidades que puede realizar el usuario con la solicitud
    @Json(name = "canAuthorize" ) val canAuthorize: Boolean = false,
    @Json(name = "canFormalize" ) val canFormalize: Boolean = false,
    @Json(name = "canActivate" ) val canActivate: Boolean = false,
    @Json(name = "canDoActivate" ) val canDoActivate: Boolean = false,
    @Json(name = "canEvaluate" ) val canEvaluate: Boolean = false,

    // Habilidades que se despliegan con la solicitud
    @Json(name = "showFinancialProduct" ) val showFinancialProduct: Boolean = false,
    @Json(name = "showSignProcess" ) val showSignProcess: Boolean = false,
    @Json(name = "showErrorFile" ) val showErrorFile: Boolean? = null,

    // Elementos de la solicitud
    @Json(name = "idStore" ) var idStore: Int?  = null,
    @Json(name = "phoneNumber" ) var phoneNumber: String?  = null,
    @Json(name = "extension" ) var extension: String?  = null,
    @Json(name = "isEmployee" ) var isEmployee: Int? = null,
    @Json(name = "employeeNumber" ) var employeeNumber: String?  = null,

    @Json(name = "productType" ) var productType: Int?  = null,
    @Json(name = "confirmationNumber" ) var confirmationNumber: String?  = null,
    @Json(name = "yearsSeniority" ) var yearsSeniority: Int? = null,
    @Json(name = "monthsSeniority" ) var monthsSeniority: Int? = null,
    @Json(name = "deliveryMethod" ) var deliveryMethod: Int? = null,
    @Json(name = "additionalCard" ) var additionalCard: Int? = null,
    @Json(name = "typeTextPayer" ) var typeTextPayer: Int? = null,
    @Json(name = "idHowFoundOut" ) var idHowFoundOut: Int? = null,
    @Json(name = "idWorkTeam" ) var idWorkTeam: Int? = null,
    @Json(name = "cityBirth" ) var cityBirth: String? = null,

    @Json(name = "hasError" ) var hasError: Boolean? = null,
    @Json(name = "canDoProcess" ) var canDoProcess: Boolean? = null,
    @Json(name = "canNotifyApplicant" ) val canNotifyApplicant: Boolean = false
): PersonItem()
