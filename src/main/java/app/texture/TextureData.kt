package app.texture

/** A texture a TextureProgram draws; the code names only the type. */
class TextureData
